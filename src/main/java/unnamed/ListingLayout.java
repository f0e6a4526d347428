package unnamed;

public final class ListingLayout extends BaseLayout {
    @Override
    public final void a(PaneContext composable, InputSet scope, Measurer m2Builder, ConstraintSet constraints, PassState measurer) {
        AlignmentHelper.I(m2Builder, scope, 0);
        m2Builder.i();
    }

    public ListingLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /**
     * Shared instance built with the arguments (0, 0, 3).
     */
    public static final ListingLayout DEFAULT_LAYOUT = new ListingLayout(0, 0, 3);
}

/*
 * Executing it positions the slot writer to the parent of the given scope with argument 0, then
 * ends a group. All other arguments are ignored.
 */
package unnamed;

public final class ListingLayout extends FlowOperation {
    @Override
    public final void execute(OperationArgs composable, NodeApplier scope, SlotTableWriter m2Builder, RememberTracker constraints, ErrorContext measurer) {
        m2Builder.positionToParentOf(scope, 0);
        m2Builder.endGroup();
    }

    public ListingLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public static final ListingLayout DEFAULT_LAYOUT = new ListingLayout(0, 0, 3);
}

package unnamed;

// Stand-in holder for Material's LocalContentColor (a g30 colour; Text takes it when given none).
public final class pb0 {
    public static final nu0 a = CompositionLocal.CONTENT_COLOR;
}

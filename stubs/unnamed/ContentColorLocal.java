package unnamed;

// Stand-in holder for Material's LocalContentColor (a g30 colour; Text takes it when given none).
public final class ContentColorLocal {
    public static final ProvidableLocal a = CompositionLocal.CONTENT_COLOR;
}

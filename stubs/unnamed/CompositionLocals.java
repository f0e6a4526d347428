package unnamed;

// Stand-in holder for Compose UI's LocalDensity (h), LocalLayoutDirection (n) and LocalViewConfiguration (t).
public final class CompositionLocals {
    /**
     * Unprovided, gives a default; Compose UI throws.
     */
    public static final ProvidableLocal t = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> ViewConfiguration.DEFAULT);
    public static final ProvidableLocal h = CompositionLocal.DENSITY;
    public static final ProvidableLocal n = CompositionLocal.LAYOUT_DIRECTION;
}

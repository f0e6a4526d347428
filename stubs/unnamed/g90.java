package unnamed;

// Stand-in holder for Compose UI's LocalDensity (h), LocalLayoutDirection (n) and LocalViewConfiguration (t).
public final class g90 {
    public static final nu0 t = new nu0((kotlin.jvm.functions.Function0<Object>) () -> xj4.DEFAULT);
    public static final nu0 h = CompositionLocal.DENSITY;
    public static final nu0 n = CompositionLocal.LAYOUT_DIRECTION;
}

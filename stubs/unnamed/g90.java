package unnamed;

// Stand-in holder for Compose UI's LocalDensity (h) and LocalLayoutDirection (n).
public final class g90 {
    public static final nu0 h = CompositionLocal.DENSITY;
    public static final nu0 n = CompositionLocal.LAYOUT_DIRECTION;
}

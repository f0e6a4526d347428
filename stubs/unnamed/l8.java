package unnamed;

// Stand-in holder for Compose UI's LocalContext (b) and LocalView (f).
public final class l8 {
    public static final nu0 b = CompositionLocal.CONTEXT;
    public static final nu0 f = CompositionLocal.VIEW;
}

package unnamed;

// Stand-in holder for Compose UI's LocalContext (b) and LocalView (f).
public final class AndroidCompositionLocals {
    public static final ProvidableLocal b = CompositionLocal.CONTEXT;
    public static final ProvidableLocal f = CompositionLocal.VIEW;
}

package unnamed;

// Stand-in holder for an AndroidView interop modifier element (no effect on views).
public final class z91 {
    public static final Modifier b = new Modifier();
}

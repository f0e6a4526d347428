package unnamed;

// Stand-in holder for Coil's AsyncImagePainter.DefaultTransform (the state as it is).
public final class al {
    public static final g7 z = new g7((byte) 0);
}

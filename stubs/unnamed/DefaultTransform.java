package unnamed;

// Stand-in holder for Coil's AsyncImagePainter.DefaultTransform (the state as it is).
public final class DefaultTransform {
    public static final TransformLambdas z = new TransformLambdas((byte) 0);
}

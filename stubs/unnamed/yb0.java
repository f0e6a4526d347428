package unnamed;

// Stand-in holder for Compose UI's ContentScale.Crop.
public final class yb0 {
    public static final qx a = ContentScaling.CROP;
}

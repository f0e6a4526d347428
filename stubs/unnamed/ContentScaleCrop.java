package unnamed;

// Stand-in holder for Compose UI's ContentScale.Crop.
public final class ContentScaleCrop {
    public static final ComposerEmptyType a = ContentScaling.CROP;
}

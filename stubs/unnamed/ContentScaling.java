package unnamed;

// Stand-in for Compose UI's ContentScale (as an ImageView scale type).
public final class ContentScaling implements ComposerEmptyType {
    /**
     * Only Fit and Crop exist here.
     */
    public static final ContentScaling FIT = new ContentScaling(android.widget.ImageView.ScaleType.FIT_CENTER);
    public static final ContentScaling CROP = new ContentScaling(android.widget.ImageView.ScaleType.CENTER_CROP);

    public final android.widget.ImageView.ScaleType scaleType;

    private ContentScaling(android.widget.ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}

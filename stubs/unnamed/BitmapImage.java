package unnamed;

// Stand-in for Compose UI's ImageBitmap (an Android bitmap).
public class BitmapImage {
    public final android.graphics.Bitmap bitmap;

    public BitmapImage(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

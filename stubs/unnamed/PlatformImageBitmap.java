package unnamed;

import android.graphics.Bitmap;

// Stand-in for Compose UI graphics' AndroidImageBitmap (a = the bitmap).
public class PlatformImageBitmap {
    public final Bitmap a;

    public PlatformImageBitmap(Bitmap bitmap) {
        this.a = bitmap;
    }
}

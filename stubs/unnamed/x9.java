package unnamed;

import android.graphics.Bitmap;

// Stand-in for Compose UI graphics' AndroidImageBitmap under its obfuscated name (a = the bitmap).
public class x9 {
    public final Bitmap a;

    public x9(Bitmap bitmap) {
        this.a = bitmap;
    }
}

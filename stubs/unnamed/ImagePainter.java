package unnamed;

import android.graphics.Bitmap;

// Stand-in for Compose UI's Painter as an ImageView shows it: a drawable resource or a bitmap.
public class ImagePainter {
    public final int resId;
    public final Bitmap bitmap;

    public ImagePainter(int resId, Bitmap bitmap) {
        this.resId = resId;
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImagePainter && ((ImagePainter) other).resId == resId && ((ImagePainter) other).bitmap == bitmap;
    }

    @Override
    public int hashCode() {
        return resId * 31 + System.identityHashCode(bitmap);
    }
}

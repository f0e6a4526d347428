package unnamed;

// Stand-in for Compose UI's Painter under the name two files use.
public class PainterRef extends ImagePainter {
    public PainterRef(int resId, android.graphics.Bitmap bitmap) {
        super(resId, bitmap);
    }
}

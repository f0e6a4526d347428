package unnamed;

// Stand-in for Compose UI's Painter under its obfuscated name.
public class pu2 extends ImagePainter {
    public pu2(int resId, android.graphics.Bitmap bitmap) {
        super(resId, bitmap);
    }
}

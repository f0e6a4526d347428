package unnamed;

// Stand-in for Compose UI's Painter.
public class ResourcePainter extends ImagePainter {
    public ResourcePainter(int resId, android.graphics.Bitmap bitmap) {
        super(resId, bitmap);
    }
}

package unnamed;

import android.graphics.Canvas;

// Stand-in for Compose UI graphics' AndroidCanvas (a = the Android canvas it draws on).
public class NativeCanvasWrapper implements DrawContext {
    public Canvas a;

    public void g(float dx, float dy) {
        a.translate(dx, dy);
    }
}

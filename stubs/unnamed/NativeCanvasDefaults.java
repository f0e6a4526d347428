package unnamed;

import android.graphics.Canvas;

// Stand-in for Compose UI graphics' shared empty Android canvas.
public final class NativeCanvasDefaults {
    public static final Canvas a = new Canvas();
}

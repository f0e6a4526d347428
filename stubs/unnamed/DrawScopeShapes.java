package unnamed;

import android.graphics.Paint;

/**
 * Stand-in holder for DrawScope's drawRect (m0: colour, top-left and size as packed floats) and
 * drawCircle (Y: colour, radius, centre), on the scope's canvas.
 */
public final class DrawScopeShapes {
    private static Paint paint(long color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ColorValue.toArgb(color));
        return paint;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * alpha and style are ignored in both methods: shapes are always filled at the colour's own
     * alpha, unlike Compose's drawRect and drawCircle.
     */
    public static void m0(CanvasDrawingScope scope, long color, long topLeft, long size, float alpha, int style, int defaults) {
        float left = x(topLeft);
        float top = y(topLeft);
        ((PlatformCanvas) scope.f.c).a.drawRect(left, top, left + x(size), top + y(size), paint(color));
    }

    public static void Y(CanvasDrawingScope scope, long color, float radius, long center, Object style, int defaults) {
        ((PlatformCanvas) scope.f.c).a.drawCircle(x(center), y(center), radius, paint(color));
    }
}

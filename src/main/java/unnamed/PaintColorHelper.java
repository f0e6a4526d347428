/*
 * Reads, writes and blends colors on an Android Paint, converting between the paint's long color
 * and the app's packed color form.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorHelper {
    public static final PaintColorHelper INSTANCE = new PaintColorHelper();

    // The low six bits hold the color space id; ids from 16 up are shifted by one
    public final long getPaintColor(Paint paint) {
        int colorCode = BoxedColor.stability;
        long raw = paint.getColorLong();
        long mask = 0x3fL;
        long space = mask & raw;
        long threshold = 16L;
        // For example, low bits 10 are returned as they are, while low bits 18 become 19, with all
        // higher bits kept by the -64 mask.
        if (space < threshold) {
            return raw;
        }
        long inverted = -64L;
        long result = (raw & inverted) | (space + 1L);
        return result;
    }

    public final void setBlendMode(Paint paint, int modeIndex) {
        paint.setBlendMode(ClickableModifier.toBlendMode(modeIndex));
    }

    public final void setPaintColor(Paint paint, long colorValue) {
        paint.setColor(SpacingFactory.toArgb(colorValue));
    }
}

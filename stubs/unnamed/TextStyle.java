package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for Compose UI's TextStyle with what a TextView can show: colour (packed Color),
 * font size and letter spacing (packed TextUnit, sp), font weight and maximum lines. Unset values
 * are 0 / null; with merges the later specified value wins.
 */
public class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(0L, 0L, null, null, 0);

    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final long letterSpacing;
    public final long lineHeight;

    /** TextStyle(color, fontSize, fontWeight, fontStyle, $default mask) as the decompiled callers build it. */
    public TextStyle(long color, long fontSize, Object fontWeight, Object fontStyle, int mask) {
        // fontStyle and the mask are ignored, so italic never reaches the view, while Compose's
        // TextStyle keeps the font style.
        this(color, fontSize, fontWeight, 0L, 0L);
    }

    public TextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    static TextStyle of(Object style) {
        return style instanceof TextStyle ? (TextStyle) style : DEFAULT;
    }

    static boolean isSpecified(long textUnit) {
        return (textUnit & 0xFF00000000L) != 0 && !Float.isNaN(Float.intBitsToFloat((int) textUnit));
    }

    /** The sp value of a packed TextUnit (em values are taken as sp too). */
    static float sp(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    /** This style with the given specified values over it. */
    public TextStyle merge(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight) {
        return new TextStyle(ColorValue.isSpecified(color) ? color : this.color,
                isSpecified(fontSize) ? fontSize : this.fontSize,
                fontWeight != null ? fontWeight : this.fontWeight,
                isSpecified(letterSpacing) ? letterSpacing : this.letterSpacing,
                isSpecified(lineHeight) ? lineHeight : this.lineHeight);
    }

    /**
     * Line height is kept but never applied to the view, unlike Compose, which lays text out with
     * it.
     */
    void applyTo(TextView view) {
        if (ColorValue.isSpecified(color)) {
            view.setTextColor(ColorValue.toArgb(color));
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSpecified(fontSize) ? sp(fontSize) : 14f);
        int weight = fontWeight instanceof FontWeight ? ((FontWeight) fontWeight).weight : 400;
        view.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        if (isSpecified(letterSpacing) && isSpecified(fontSize)) {
            view.setLetterSpacing(sp(letterSpacing) / sp(fontSize));
        }
    }
}

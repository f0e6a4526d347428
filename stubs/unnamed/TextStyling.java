package unnamed;

// Stand-in for Compose UI's TextStyle under the name ScreenLambda uses (copy with a $default mask).
public class TextStyling extends TextStyle {
    public TextStyling(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, $default mask). */
    public TextStyling(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        // textAlign and the mask are ignored, while Compose's TextStyle keeps the alignment.
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    public static TextStyling copy(Object style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        TextStyle m = TextStyle.of(style).merge(color, fontSize, fontWeight, letterSpacing, lineHeight);
        return new TextStyling(m.color, m.fontSize, m.fontWeight, m.letterSpacing, m.lineHeight);
    }
}

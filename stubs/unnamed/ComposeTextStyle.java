package unnamed;

// Stand-in for Compose UI's TextStyle (a = copy with a $default mask).
public class ComposeTextStyle extends TextStyle {
    public ComposeTextStyle(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    public static ComposeTextStyle a(Object style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        // fontStyle, textAlign and the defaults mask are ignored here, unlike Compose's
        // TextStyle.copy, which applies them.
        TextStyle m = TextStyle.of(style).merge(color, fontSize, fontWeight, letterSpacing, lineHeight);
        return new ComposeTextStyle(m.color, m.fontSize, m.fontWeight, m.letterSpacing, m.lineHeight);
    }
}

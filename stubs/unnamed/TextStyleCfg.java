package unnamed;

// Stand-in for Compose UI's TextStyle under the name EsimCompatibilityContent uses (copy with a $default mask).
public class TextStyleCfg extends TextStyle {
    public TextStyleCfg(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    public static TextStyleCfg copy(Object style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        // fontStyle and textAlign are dropped, which Compose's copy would carry over.
        TextStyle m = TextStyle.of(style).merge(color, fontSize, fontWeight, letterSpacing, lineHeight);
        return new TextStyleCfg(m.color, m.fontSize, m.fontWeight, m.letterSpacing, m.lineHeight);
    }
}

package unnamed;

// Stand-in for Compose UI's TextStyle under its obfuscated name (a = copy with a $default mask).
public class b84 extends TextStyle {
    public b84(long color, long fontSize, Object fontWeight, long letterSpacing, long lineHeight) {
        super(color, fontSize, fontWeight, letterSpacing, lineHeight);
    }

    public static b84 a(Object style, long color, long fontSize, Object fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int defaults) {
        TextStyle m = TextStyle.of(style).merge(color, fontSize, fontWeight, letterSpacing, lineHeight);
        return new b84(m.color, m.fontSize, m.fontWeight, m.letterSpacing, m.lineHeight);
    }
}

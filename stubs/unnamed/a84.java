package unnamed;

// Stand-in for Compose UI's TextStyle under its obfuscated name (color, fontSize, fontWeight, fontStyle, $default mask).
public class a84 extends TextStyle {
    public a84(long color, long fontSize, Object fontWeight, Object fontStyle, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, defaults);
    }
}

package unnamed;

// Stand-in for Glance's TextStyle under its obfuscated name: color (a ColorProvider), fontSize (a
// boxed TextUnit), fontWeight, fontStyle, $default mask.
public class a84 extends TextStyle {
    public a84(Object color, Object fontSize, Object fontWeight, Object fontStyle, int defaults) {
        super(color instanceof hi0 ? ((hi0) color).a : 0L, fontSize instanceof e84 ? ((e84) fontSize).a : 0L, fontWeight,
                fontStyle, defaults);
    }
}

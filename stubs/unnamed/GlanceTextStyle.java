package unnamed;

// Stand-in for Glance's TextStyle: color (a ColorProvider), fontSize (a
// boxed TextUnit), fontWeight, fontStyle, $default mask.
public class GlanceTextStyle extends TextStyle {
    public GlanceTextStyle(Object color, Object fontSize, Object fontWeight, Object fontStyle, int defaults) {
        super(color instanceof GlanceColorProvider ? ((GlanceColorProvider) color).a : 0L, fontSize instanceof BoxedTextUnit ? ((BoxedTextUnit) fontSize).a : 0L, fontWeight,
                fontStyle, defaults);
    }
}

package unnamed;

// Stand-in for Glance's TextStyle under the name ScreenLambda uses (color, fontSize, fontWeight, fontStyle, $default mask).
public class TextSpec extends GlanceTextStyle {
    public TextSpec(Object color, Object fontSize, Object fontWeight, Object fontStyle, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, defaults);
    }
}

package unnamed;

// Stand-in for Glance's ColorProvider under the name ScreenLambda uses.
public class AlphaValue extends GlanceColorProvider {
    public AlphaValue(long color) {
        super(color);
    }
}

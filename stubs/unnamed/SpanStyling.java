package unnamed;

// Stand-in for Compose UI's SpanStyle (the colour of a span of an AnnotatedString).
public class SpanStyling {
    public final long color;

    public SpanStyling(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int defaults) {
        // Only color is kept; SpanStyle keeps all of these arguments.
        this.color = color;
    }
}

package unnamed;

// Stand-in for Material3's type scale under the names ComposeLambda and EsimCompatibilityContent use:
// d/valueStyle bodyLarge, h bodySmall, labelStyle labelMedium.
public final class TextDefaults {
    public static final b84 d = fv1.e;
    public static final b84 h = fv1.h;
    public static final b84 labelStyle = fv1.i;
    public static final b84 valueStyle = d;
}

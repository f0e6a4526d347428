package unnamed;

// Stand-in for Material3's type scale under the names ComposeLambda and EsimCompatibilityContent use:
// d/valueStyle bodyLarge, h bodySmall, labelStyle labelMedium.
public final class TextDefaults {
    public static final ComposeTextStyle d = TypeScaleTokens.e;
    public static final ComposeTextStyle h = TypeScaleTokens.h;
    public static final ComposeTextStyle labelStyle = TypeScaleTokens.i;
    public static final ComposeTextStyle valueStyle = d;
}

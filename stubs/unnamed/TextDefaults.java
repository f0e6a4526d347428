package unnamed;

// Stand-in for Material3's type scale under the names ComposeLambda and EsimCompatibilityContent use:
// d/valueStyle bodyLarge, h bodySmall, labelStyle labelMedium.
public final class TextDefaults {
    public static final b84 d = new b84(0L, ResourceUnits.sp(16), FontWeight.NORMAL, 0L, 0L);
    public static final b84 h = new b84(0L, ResourceUnits.sp(12), FontWeight.NORMAL, 0L, 0L);
    public static final b84 labelStyle = new b84(0L, ResourceUnits.sp(12), FontWeight.MEDIUM, 0L, 0L);
    public static final b84 valueStyle = d;
}

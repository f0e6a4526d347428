package unnamed;

// Stand-in for Compose UI's Color value class boxed, under a name EsimCompatibilityContent uses;
// withAlpha = Color.copy(alpha).
public class BoxedColor {
    public static final int STABILITY = 0;
    public static final int stability = STABILITY;

    public final long value;

    public BoxedColor(long value) {
        this.value = value;
    }

    /** The packed colour with its alpha replaced (sRGB colours only). */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.of((Math.round(alpha * 255) << 24) | (ColorValue.toArgb(color) & 0xFFFFFF));
    }
}

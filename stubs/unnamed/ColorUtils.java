package unnamed;

// Stand-in holder: Compose UI's Color(argb) and Color.toArgb under the names WidgetBitmapKt uses;
// ratio = the scale at which a source size (packed Size) fits inside a destination size.
public final class ColorUtils {
    public static long ofLong(long argb) {
        return ColorValue.of((int) argb);
    }

    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    public static float ratio(long srcSize, long dstSize) {
        return Math.min(PackedSizes.b(dstSize) / PackedSizes.b(srcSize), PackedSizes.a(dstSize) / PackedSizes.a(srcSize));
    }
}

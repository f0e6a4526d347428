package unnamed;

// Stand-in holder: Compose UI's Color(argb) and Color.toArgb under the names WidgetBitmapKt uses.
public final class ColorUtils {
    public static long ofLong(long argb) {
        return ColorValue.of((int) argb);
    }

    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }
}

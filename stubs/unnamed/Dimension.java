package unnamed;

// Stand-in for Compose UI unit's Dp: boxed (value), and its functions compare, equal and format (toString).
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}

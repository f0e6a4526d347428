package unnamed;

// Stand-in holder for Compose UI unit's Dp functions: compare, equal and format (toString).
public final class Dimension {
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

package unnamed;

// Stand-in holder: toText = Dp.toString.
public final class DpValue {
    public static String toText(float value) {
        return Dimension.format(value);
    }
}

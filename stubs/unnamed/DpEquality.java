package unnamed;

// Stand-in holder: b = Dp.equals on raw floats.
public final class DpEquality {
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

package unnamed;

/**
 * Stand-in holder for Compose UI's Constraints functions BoxConstraintsScope calls, on the
 * stand-in's packing (the maximum height in px; Integer.MAX_VALUE when unbounded): d
 * hasBoundedHeight, h maxHeight, b equals, l toString.
 */
public final class LayoutConstraints {
    public static boolean d(long constraints) {
        return constraints != Integer.MAX_VALUE;
    }

    public static int h(long constraints) {
        return (int) constraints;
    }

    public static boolean b(long a, long b) {
        return a == b;
    }

    /**
     * Compose's Constraints.toString lists all four bounds; this shows only maxHeight.
     */
    public static String l(long constraints) {
        return "Constraints(maxHeight=" + (d(constraints) ? String.valueOf(h(constraints)) : "Infinity") + ")";
    }
}

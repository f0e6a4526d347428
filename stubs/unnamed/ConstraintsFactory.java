package unnamed;

// Stand-in holder for Compose UI's Constraints(minWidth, maxWidth, minHeight, maxHeight) with a
// $default mask, on the stand-in's packing (see LayoutConstraints: the maximum height, or unbounded).
public final class ConstraintsFactory {
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return (defaults & 8) != 0 ? Integer.MAX_VALUE : maxHeight;
    }
}

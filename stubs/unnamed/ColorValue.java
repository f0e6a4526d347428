package unnamed;

/**
 * Stand-in for Compose UI's Color (a packed long; sRGB colours carry ARGB in the high 32 bits).
 * The decompiled files also type the Modifier companion with this name (companion), so it is a
 * Modifier too, one that does nothing.
 */
public class ColorValue extends Modifier {
    public static final ColorValue companion = new ColorValue(16L);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** False for Color.Unspecified and for 0 (what callers pass for a defaulted colour). */
    public static boolean isSpecified(long color) {
        // Transparent packs to 0, so it reads as unspecified here; in Compose only Unspecified
        // does.
        return color != 16L && color != 0L;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** The packed colour for an ARGB int. */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}

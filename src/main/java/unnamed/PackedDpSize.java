package unnamed;

// Represents a dimension as a width and height encoded into a single long value
// Provides accessors to decode width and height from the packed representation
public final class PackedDpSize {
    public final long packed;

    public PackedDpSize(long packed) {
        this.packed = packed;
    }

    /**
     * Height is the float stored in the low 32 bits.
     */
    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final float getWidth(long packed) {
        // Width is the float stored in the high 32 bits. The int cast drops the sign-extended
        // upper bits left by >>.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static String describe(long packed) {
        long unspecified = 9205357640488583168L;
        // Only this exact packed value is treated as unspecified. Any other value prints both
        // dimensions.
        if (packed != unspecified) {
            return CommonUtils.concatThree(DpValue.toText(getWidth(packed)), " x ",
                    DpValue.toText(getHeight(packed)));
        }
        return "DpSize.Unspecified";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PackedDpSize) {
            long otherPacked = ((PackedDpSize) o).packed;
            return this.packed == otherPacked;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public final String toString() {
        return describe(packed);
    }
}

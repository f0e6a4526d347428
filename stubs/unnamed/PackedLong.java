package unnamed;

// Stand-in holder: areEqual = equality of two packed (value class) longs.
public final class PackedLong {
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}

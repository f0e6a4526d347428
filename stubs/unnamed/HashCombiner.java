package unnamed;

// Stand-in holder: mix = one step of a generated hashCode ((hash + hash of value) * multiplier).
public final class HashCombiner {
    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

package unnamed;

// Stand-in holder: mix = one step of a generated hashCode ((hash + hash of value) * multiplier).
public final class HashUtils {
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}

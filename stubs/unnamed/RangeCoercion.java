package unnamed;

// Stand-in holder for Kotlin's coerceIn under the name DeferredAction uses.
public final class RangeCoercion {
    public static int clampInt(int value, int min, int max) {
        return StateAndRangeHelpers.clampInt(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

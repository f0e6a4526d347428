package unnamed;

// Stand-in holder for Kotlin's coerceIn under the name DeferredAction uses.
public final class Dimens2 {
    public static int clampInt(int value, int min, int max) {
        return Animator2.clampInt(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

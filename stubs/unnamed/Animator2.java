package unnamed;

// Stand-in holder: v = collectAsState; clamp, clampInt, clampDouble = kotlin.ranges' coerceIn.
public final class Animator2 {
    public static StateRef v(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return composer.collectAsState(flow);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}

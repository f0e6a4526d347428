package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for ComposeUiNode's setters under their obfuscated holder: i modifier, j locals, k measure policy, l key hash; B/C vertical gradients;
// the field B okio's file system.
public final class dj1 {
    public static final Function2 i = ComposeNodeKey.SET_MODIFIER;
    public static final Function2 j = ComposeNodeKey.SET_LOCALS;
    public static final Function2 k = ComposeNodeKey.SET_MEASURE_POLICY;
    public static final Function2 l = ComposeNodeKey.SET_KEY_HASH;
    /** okio's FileSystem.SYSTEM (SingletonDataStore's storage). */
    public static final okio.FileSystem B = okio.FileSystem.SYSTEM;

    /** Brush.verticalGradient(colors). */
    public static GradientBrush B(java.util.List<?> colors) {
        return new GradientBrush(colors, null, 0L, 0L);
    }

    /** Brush.verticalGradient(colorStops: (stop, colour) pairs). */
    public static GradientBrush C(kotlin.Pair[] stops) {
        java.util.ArrayList<Object> colors = new java.util.ArrayList<>();
        java.util.ArrayList<Object> offsets = new java.util.ArrayList<>();
        for (kotlin.Pair stop : stops) {
            offsets.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        return new GradientBrush(colors, offsets, 0L, 0L);
    }
}

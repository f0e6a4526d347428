package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in holder for Compose runtime/UI functions under an obfuscated name: Z
 * rememberCompositionContext, G
 * rememberCoroutineScope, i DisposableEffect, n LaunchedEffect, r SideEffect, N
 * currentCompositeKeyHash, Q invalidApplier, e Color(argb), t/u background (brush; colour and
 * shape), W lerp of colours.
 */
public final class dq4 {
    /** rememberCompositionContext: this composition and the locals in force here. */
    /** rememberLauncherForActivityResult(contract, onResult). */
    public static ManagedActivityResultLauncher a0(PickVisualMediaContract contract, mc1 onResult, id1 composer) {
        return (ManagedActivityResultLauncher) composer.remember(new Object[0], (Function0) () -> new ManagedActivityResultLauncher((BaseComponentActivity) composer.context, contract, onResult));
    }

    public static ParentComposition Z(id1 composer) {
        return new ParentComposition(composer.composition, composer.locals);
    }

    public static kotlinx.coroutines.CoroutineScope G(id1 composer) {
        return composer.rememberCoroutineScope();
    }

    public static void i(Object key, mc1 effect, id1 composer) {
        composer.disposableEffect(key, effect);
    }

    public static void n(qc1 block, id1 composer, Object key) {
        composer.launchedEffect(key, block);
    }

    public static void r(Function0 effect, id1 composer) {
        composer.sideEffect(effect);
    }

    public static int N(id1 composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static void Q() {
        throw new IllegalStateException("Invalid applier");
    }

    public static long e(long argb) {
        return ColorValue.of((int) argb);
    }

    /** background(brush): the brush a GradientBrush or SolidColor (rectangle). */
    public static Modifier t(fg2 modifier, Object brush) {
        return Modifier.of(modifier).then(new Modifier.BrushBackground(brush, null));
    }

    public static Modifier u(fg2 modifier, long color, Object shape) {
        return Modifier.of(modifier).then(new Modifier.Background(color, shape));
    }

    public static long W(long start, long stop, float fraction) {
        int a = ColorValue.toArgb(start);
        int b = ColorValue.toArgb(stop);
        int argb = 0;
        // Each ARGB byte is interpolated in a straight line, so black to white at 0.5 gives
        // round(127.5) = 128 per channel, 0xFF808080. Compose's Color lerp mixes in the Oklab
        // colour space and clamps the fraction to 0..1, which this loop does not.
        for (int shift = 0; shift < 32; shift += 8) {
            int from = a >>> shift & 0xFF;
            int to = b >>> shift & 0xFF;
            argb |= Math.round(from + (to - from) * fraction) << shift;
        }
        return ColorValue.of(argb);
    }

    /** An animation vector's copy. */
    public static AnimationVector E(AnimationVector vector) {
        return new AnimationVector(vector.values.clone());
    }
}

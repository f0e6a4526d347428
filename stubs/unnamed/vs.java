package unnamed;

// Stand-in holder under an obfuscated name: I = materializeModifier, N = updateTransition, x = a
// transition's animateFloat (at its target at once), t = drawBehind (nothing is drawn).
public final class vs {
    public static AnimationTransition N(TransitionState state, String label, id1 composer, int changed) {
        return (AnimationTransition) composer.remember(new Object[] {state}, (kotlin.jvm.functions.Function0<Object>) () -> new AnimationTransition(state));
    }

    public static TransitionAnimationState x(AnimationTransition transition, Object initialValue, Object targetValue, Object spec, TwoWayValueConverter converter, id1 composer,
            int changed) {
        // spec and converter go unused here, whereas Compose's animateFloat animates over the
        // spec's duration.
        return composer.rememberUpdated(targetValue);
    }

    public static Modifier t(fg2 modifier, Object block) {
        return Modifier.of(modifier);
    }

    public static Modifier I(id1 composer, fg2 modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}

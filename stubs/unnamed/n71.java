package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in holder for Compose runtime functions under an obfuscated name: O mutableStateOf,
 * S/U rememberSaveable (remembered, not saved), V rememberUpdatedState, v collectAsState,
 * b Image.
 */
public final class n71 {
    /** A lazy list's modifier that keeps clear of the tab bar (bottomInset dp) while scrolling: the stand-in list does not scroll. */
    public static Modifier X(Object modifier, LazyListScrollState state, float bottomInset, int defaults) {
        return Modifier.of(modifier);
    }

    public static StateRef O(Object value) {
        return new StateRef(value);
    }

    public static Object S(Object[] inputs, Function0 init, id1 composer, int changed) {
        return composer.remember(inputs, init);
    }

    public static Object U(Object[] inputs, Object saver, Function0 init, id1 composer, int changed) {
        // The saver argument is ignored and the value is only remembered, unlike Compose's
        // rememberSaveable, which saves and restores the value through its saver.
        return composer.remember(inputs, init);
    }

    public static StateRef V(Object value, id1 composer) {
        return composer.rememberUpdated(value);
    }

    public static StateRef v(StateFlow<?> flow, id1 composer) {
        return composer.collectAsState(flow);
    }

    public static void b(ImagePainter painter, String description, fg2 modifier, Object alignment, Object contentScale,
            float alpha, id1 composer, int changed, int defaults) {
        ComposeUi.image(painter, description, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    /** An animation frame (doAnimationFrameWithScale): as the stand-in animates nothing, it lands on the target and stops. */
    public static void B(TimedState scope, long frameTimeNanos, float durationScale, ComposeAnimation animation, ComposeAnimationState state, mc1 block) {
        ((StateRef) scope.pending).setValue(animation.a());
        ((StateRef) scope.isVisible).setValue(false);
        block.h(scope);
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Stand-in holder: layout = AnimatedEnterExitImpl: the content (in a box with the modifier) while
// visible applied to the transition's target state says so (shown or hidden at once).
public final class ValueEncoder {
    public static void layout(StateTransition transition, Function1 visible, Modifier modifier, EnterSpec enter,
            ExitSpec exit, Function2 exitLambda, ComposableLambdaFn body, Composer composer, int changed) {
        // enter, exit and exitLambda are ignored here, whereas Compose animates both transitions.
        boolean shown = Boolean.TRUE.equals(visible.invoke(transition.targetState.getValue()));
        composer.startGroup(shown ? 1 : 0);
        if (shown) {
            composer.layout(LayoutPolicy.BOX_TOP_START, modifier, ComposeScope.INSTANCE, body);
        }
        composer.endGroup();
    }
}

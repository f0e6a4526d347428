package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for the exit-transition lambda of an AnimatedContent child under the name EffectLambda
// uses (gives its exit; nothing is animated).
public final class ExitLambda implements Function2<Object, Object, Object> {
    public final ExitSpec exit;

    public ExitLambda(ExitSpec exit) {
        this.exit = exit;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return exit;
    }
}

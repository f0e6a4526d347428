package unnamed;

import kotlin.jvm.functions.Function1;

// Stand-in for an R8-merged Function1 lambda class under the name EffectLambda uses: kind 0 tells
// whether a state is the target (an AnimatedContent child's visibility).
public final class TargetLambda implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public TargetLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        return java.util.Objects.equals(state, target);
    }
}

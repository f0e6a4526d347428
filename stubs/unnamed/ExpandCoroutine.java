package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for an R8-merged suspend block of ModalBottomSheet under the name MultiTaskRunnable uses:
// kind 2 takes the predictive-back progress back to 0 (at once).
public final class ExpandCoroutine implements Function2<Object, Object, Object> {
    public final SheetAnimation animation;
    public final byte kind;

    public ExpandCoroutine(SheetAnimation animation, Object continuation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        animation.value.setValue(0f);
        return Unit.INSTANCE;
    }
}

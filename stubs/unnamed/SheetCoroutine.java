package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

// Stand-in for an R8-merged suspend block of ModalBottomSheet under the name MultiTaskRunnable
// uses: kind 0 partially expands the sheet, kinds 1 and 8 hide it.
public final class SheetCoroutine implements Function2<Object, Object, Object> {
    public final AnimationHost host;
    public final byte kind;

    public SheetCoroutine(AnimationHost host, Object continuation, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kind == 0 ? host.partialExpand((Continuation) continuation) : host.hide((Continuation) continuation);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for DraggableNode's drag-started block under the name ResponseSession uses; the
// stand-in runs no pointer input, so it is never run.
public final class PreDispatchTask implements Function2<Object, Object, Object> {
    public final Object node;
    public final long startPosition;

    public PreDispatchTask(Object node, long startPosition, Resumable continuation) {
        this.node = node;
        this.startPosition = startPosition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stand-in for an R8-merged suspend block of DraggableNode under the name ResponseSession uses
// (kinds 5, drag; 6, drag stopped); the stand-in runs no pointer input, so it is never run.
public final class TaskBlock implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final InteractionStore source;
    public final byte kind;

    public TaskBlock(Object first, Object second, InteractionStore source, Resumable continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}

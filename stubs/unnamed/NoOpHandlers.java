package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Stand-in holder for DraggableNode's no-op drag start and stop handlers.
public final class NoOpHandlers {
    public static final Function3 START = (a, b, c) -> Unit.INSTANCE;
    public static final Function3 STOP = (a, b, c) -> Unit.INSTANCE;
}

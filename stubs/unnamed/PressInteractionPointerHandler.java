package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// Stand-in for a composed pointer modifier's handler; the stand-in runs
// no pointer input (views get taps through clickable), so it is kept and never run.
public final class PressInteractionPointerHandler implements PointerInputEventHandler {
    public final Object scope;
    public final Object state;
    public final Object key;
    public final Object handler;

    public PressInteractionPointerHandler(Object scope, Object state, Object key, Object handler) {
        this.scope = scope;
        this.state = state;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public Object invoke(PointerScope pointerScope, kotlin.coroutines.Continuation<Object> continuation) {
        return Unit.INSTANCE;
    }
}

/*
 * Kind 0 builds the gesture block with mode 0, and any other kind with mode 1. The block's third
 * argument is always null.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// Adapts suspending pointer-input logic from a PointerController to PointerInputEventHandler
// Each variant runs a PointerGestureBlock with its own mode through ChannelFactory.runSuspending
public final class SuspendingPointerHandler implements PointerInputEventHandler {
    public final byte kind;
    public final PointerController controller;

    public SuspendingPointerHandler(PointerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(PointerScope scope, kotlin.coroutines.Continuation<Object> continuation) {
        Object completion;
        switch (kind) {
            case 0: {
                completion = ChannelFactory.runSuspending(new PointerGestureBlock(scope, controller, null, (byte) 0), continuation);
                // The suspension marker is passed back unchanged so the caller's coroutine
                // machinery knows the work is not finished. Any completed result is replaced by
                // Unit.
                return completion == SuspendMarker.COROUTINE_SUSPENDED ? completion : Unit.INSTANCE;
            }
            default: {
                completion = ChannelFactory.runSuspending(new PointerGestureBlock(scope, controller, null, (byte) 1), continuation);
                return completion == SuspendMarker.COROUTINE_SUSPENDED ? completion : Unit.INSTANCE;
            }
        }
    }
}

// Stand-in for the coroutine helpers the app calls under this name: the owner of
// CoroutineState's frame (see SuspendOwners.java), Play Services' Tasks.await and Compose's frame
// clock (CoroutineTask kinds 0 and 16).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineHelpers {
    public static Object runCoroutine(Object a, Object b, Object c, Object d, Object e, CoroutineState frame) {
        ResultUtils.throwOnFailure(frame.result);
        return frame.result;
    }

    /** Tasks.await (CoroutineTask kind 0), on a Deferred. */
    public static Object awaitTask(kotlinx.coroutines.Deferred<?> task, Continuation<Object> continuation) {
        return task.await(continuation);
    }

    /** The frame clock in [context] (kind 16): here one frame every 16 ms. */
    public static FrameClock frameClock(CoroutineContext context) {
        // The context is ignored here, while Compose's monotonicFrameClock throws when the context
        // holds no clock.
        return FrameClock.INSTANCE;
    }
}

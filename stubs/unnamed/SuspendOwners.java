// Stand-ins for what the app's bare continuation frames and coroutine pieces need: the
// suspend functions whose frames they are (ClassContinuation, CoroutineState, FlowContinuation,
// FlowStepContinuation, LayoutContinuation, SuspendCallState, SuspendContinuation 1-3,
// SuspendingMapper), each as its owner with the one function in Java form (the continuation last),
// and the types those frames keep. None is identified or called; a static one, resumed, completes
// with what it was resumed with.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

interface TypeLoader {
    Object load(Object type, Continuation<Object> continuation);
}

interface FlowEmitter {
    Object d(Object value, Continuation<Object> continuation);
}

interface SuspendingFlowHolder {
    Object a(Continuation<Object> continuation);
}

interface SuspendOwner {
    Object run(long first, long second, Continuation<Object> continuation);
}

interface SuspendOperation {
    Object execute(Object input, Continuation<Object> continuation);
}

interface ValueMapper {
    Object map(Object value, Continuation<Object> continuation);
}

final class StateLoader {
    static Object load(Object source, Object target, Object context, SuspendCallState frame) {
        ResultUtils.throwOnFailure(frame.result);
        return frame.result;
    }
}

final class LayoutContinuationOwner {
    static Object i(Object first, Object second, LayoutContinuation frame) {
        ResultUtils.throwOnFailure(frame.value);
        return frame.value;
    }
}

interface SuspendSource {
}

interface SuspendTarget {
}

interface SuspendContext {
}

interface SuspendHandle {
}

/** The mutex owner a mapping holds. */
interface LockHandle {
}

/** CancellableContinuation's resume token. */
interface PendingResult {
}

/** The one key of ActionState's context element (R8-merged singleton; kind 21). */
final class ActionDescriptor implements CoroutineContext.Key<ActionState> {
    final byte kind;

    ActionDescriptor(byte kind) {
        this.kind = kind;
    }
}

/** A handle that drops its references when disposed; a failure reaches it through onError. */
abstract class DisposableBase {
    public abstract void clear();

    public void onError(Throwable error) {
    }
}

/*
 * Java entry points to two Kotlin flow and coroutine functions; the suspend one returns either its
 * result or the suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class FlowHelpers {
    /** snapshotFlow(block): the stand-in's state changes recompose compositions rather than snapshots, so the flow gives the value read when collected. */
    public static kotlinx.coroutines.flow.Flow snapshotFlow(kotlin.jvm.functions.Function0 block) {
        // Each collector makes the flow call block once; the flow emits that single value and
        // completes, so later changes are never emitted.
        return kotlinx.coroutines.flow.FlowKt.asFlow(block);
    }

    public static Object withTimeout(long millis, Function2 block, Continuation continuation) {
        // Throws TimeoutCancellationException when block runs longer than millis.
        return TimeoutKt.withTimeout(millis, block, continuation);
    }
}

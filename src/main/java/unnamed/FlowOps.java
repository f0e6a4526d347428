/*
 * Java-callable forms of a flow's firstOrNull and of a context's isActive.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;

public final class FlowOps {
    public static Object firstOrNull(Flow flow, Continuation continuation) {
        // Returns the first value, or null when the flow completes empty; collection stops after
        // the first value.
        return FlowTerminals.firstOrNull(flow, continuation);
    }

    public static boolean isActive(CoroutineContext context) {
        // A context with no Job counts as active.
        return JobKt.isActive(context);
    }
}

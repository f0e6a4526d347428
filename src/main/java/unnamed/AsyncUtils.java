/*
 * Two static bridges from Java to Kotlin coroutine helpers. One drops consecutive equal values
 * from a Flow, and the other suspends on an OkHttp Call until it has a response.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.Call;
import okhttp3.coroutines.ExecuteAsyncKt;

public final class AsyncUtils {
    /**
     * distinctUntilChanged drops a value only when it equals the one just before it, so A, A, B, A
     * is emitted as A, B, A.
     */
    public static Flow deduplicate(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** Call.await in its JVM form: the response, or COROUTINE_SUSPENDED until it arrives. */
    public static Object await(Call call, Continuation continuation) {
        return ExecuteAsyncKt.executeAsync(call, continuation);
    }
}

package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// Merged helpers; the coroutine ones: createScope = CoroutineScope(context), cancel = scope.cancel,
// runSuspending = coroutineScope.
public final class ChannelFactory {
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        Helpers.cancel(scope, cause);
    }

    public static Object runSuspending(Function2 block, Continuation continuation) {
        return Helpers.coroutineScope(block, continuation);
    }
}

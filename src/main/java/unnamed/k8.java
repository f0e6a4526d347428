package unnamed;

import kotlin.coroutines.Continuation;

// Merged helpers under an obfuscated name: E = delay, c = CoroutineScope(context).
public final class k8 {
    public static Object E(long millis, Continuation continuation) {
        return Helpers.delay(millis, continuation);
    }

    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}

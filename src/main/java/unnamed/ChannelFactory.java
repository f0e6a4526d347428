package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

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

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The backend's `health` answer: {"status":"ok"}. */
    public static boolean isValid(String body) {
        try {
            return "ok".equals(JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body)).get("status")).getContent());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** CoroutineScope(context). */
    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return k8.c(context);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

public final class FlowHelpers {
    public static Object withTimeout(long millis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(millis, block, continuation);
    }
}

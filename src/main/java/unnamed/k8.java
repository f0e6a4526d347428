package unnamed;

import kotlin.coroutines.Continuation;

// Merged helpers under an obfuscated name: E = delay.
public final class k8 {
    public static Object E(long millis, Continuation continuation) {
        return Helpers.delay(millis, continuation);
    }
}

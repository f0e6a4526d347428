package unnamed;

import kotlin.coroutines.CoroutineContext;

// Merged helpers under an obfuscated name: U = CoroutineContext.plus.
public final class j93 {
    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}

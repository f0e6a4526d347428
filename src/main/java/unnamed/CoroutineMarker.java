/*
 * Re-exports the coroutine suspension marker so callers can compare a result against it by
 * identity.
 */
package unnamed;

// CoroutineSingletons under another name.
public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}

/*
 * Thin Java bridges to kotlin's Result helpers: one rethrows a failure's exception, the other
 * wraps an exception as a raw failure.
 */
package unnamed;

/** A coroutine result in its raw form: the value, or kotlin's Result failure holding the exception. */
public final class ResultUtils {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

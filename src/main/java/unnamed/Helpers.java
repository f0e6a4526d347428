package unnamed;

// Merged helpers; the coroutine ones hand on to kotlin's and kotlinx.coroutines' own functions.
public final class Helpers {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultUtils.failure(exception);
    }
}

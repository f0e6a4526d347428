package unnamed;

// Merged helpers; the coroutine ones hand on to kotlin's and kotlinx.coroutines' own functions; spacer = Spacer.
public final class Helpers {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultUtils.failure(exception);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        composer.layout(null, modifier, null, null);
    }

    /** updateChangedFlags (the stand-in composer reads no flags). */
    public static int adjustChangedFlags(int flags) {
        return flags;
    }
}

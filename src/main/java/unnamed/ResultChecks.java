/*
 * Delegates to ResultUtils, which rethrows the exception held in a failed raw result.
 */
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}

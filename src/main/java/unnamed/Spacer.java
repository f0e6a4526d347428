/*
 * Two pass-throughs: one rethrows a failed result through ResultUtils, the other returns its flags
 * unchanged.
 */
package unnamed;

// Merged helpers: throwIfFailure = throwOnFailure; U = updateChangedFlags.
public final class Spacer {
    public static void throwIfFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** updateChangedFlags (the stand-in composer reads no flags). */
    public static int U(int flags) {
        return flags;
    }
}

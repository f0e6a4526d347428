/*
 * Static adapters that forward to ResultUtils, the composer's layout and Texts.basicText, passing
 * on only the arguments those targets take.
 */
package unnamed;

// Merged helpers under an obfuscated name: Q = throwOnFailure; d = Spacer, e = BasicText, U = updateChangedFlags.
public final class r71 {
    public static void Q(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    /** Spacer(modifier). */
    public static void d(id1 composer, fg2 modifier) {
        composer.layout(null, modifier, null, null);
    }

    /** BasicText(text, modifier, style, maxLines). */
    public static void e(String text, fg2 modifier, Object style, int maxLines, id1 composer, int changed, int defaults) {
        Texts.basicText(text, modifier, style, maxLines, composer);
    }

    /** updateChangedFlags (the stand-in composer reads no flags). */
    public static int U(int flags) {
        // Returns its input unchanged, so U(6) is 6 and a caller's flag arithmetic passes through
        // as computed.
        return flags;
    }
}

/*
 * Gives Java a blank check and a trim: isBlank goes through StringUtils, and trim goes straight to
 * kotlin.text.
 */
package unnamed;

/** kotlin.text's isBlank and trim under the name MultiTaskRunnable and TaskContinuation call them by. */
public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}

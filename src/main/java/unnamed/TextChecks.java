/*
 * Delegates the blank check through StringUtils, so it matches StringChecks.isBlank exactly.
 */
package unnamed;

// kotlin.text's isBlank under the name ScreenLambda calls it by.
public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}

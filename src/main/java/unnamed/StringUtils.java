/*
 * Exposes two kotlin.text functions to Java: isBlank, true for empty or whitespace-only text, and
 * take, which gives at most the first n characters and throws for negative n.
 */
package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's string functions as the decompiled files call them.
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}

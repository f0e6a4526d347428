/*
 * Splits text at any of the given characters, matching case exactly and with no limit on pieces;
 * adjacent delimiters yield empty strings.
 */
package unnamed;

import java.util.List;

/** Kotlin's CharSequence.split(vararg Char) in Java form. */
public final class StringSplitting {
    public static List<String> split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }
}

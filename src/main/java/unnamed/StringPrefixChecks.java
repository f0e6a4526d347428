/*
 * Tests a string for a prefix through kotlin.text, folding case when ignoreCase is true.
 */
package unnamed;

// Merged helpers: i0 = String.startsWith(prefix, ignoreCase).
public final class StringPrefixChecks {
    public static boolean i0(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}

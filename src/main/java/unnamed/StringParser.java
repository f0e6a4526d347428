/*
 * Parses text in the given radix, returning null for text that isn't a valid long or that
 * overflows one.
 */
package unnamed;

/** Kotlin's String.toLongOrNull(radix) in Java form. */
public final class StringParser {
    public static Long toLongOrNull(String text, int radix) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
    }
}

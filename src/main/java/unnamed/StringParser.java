package unnamed;

<<<<<<< HEAD
import kotlin.text.StringsKt;

// kotlin.text's number parsing as the decompiled files call it.
public final class StringParser {
    public static Long parseLong(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
=======
/** Kotlin's String.toLongOrNull(radix) in Java form. */
public final class StringParser {
    public static Long toLongOrNull(String text, int radix) {
        return kotlin.text.StringsKt.toLongOrNull(text, radix);
>>>>>>> main
    }
}

package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's number parsing as the decompiled files call it.
public final class StringParser {
    public static Long parseLong(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }
}

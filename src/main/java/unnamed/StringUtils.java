package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's string functions as the decompiled files call them.
public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}

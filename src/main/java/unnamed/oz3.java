package unnamed;

// Merged helpers under an obfuscated name: i0 = String.startsWith(prefix, ignoreCase).
public final class oz3 {
    public static boolean i0(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}

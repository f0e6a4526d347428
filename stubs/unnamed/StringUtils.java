package unnamed;

// Stand-in holder for Kotlin's String.take(n).
public final class StringUtils {
    public static String take(String text, int n) {
        return text.substring(0, Math.min(n, text.length()));
    }
}

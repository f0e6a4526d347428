package unnamed;

// Stand-in holder for Kotlin's CharSequence.isBlank.
public final class TextChecks {
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}

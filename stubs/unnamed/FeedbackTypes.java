package unnamed;

// Stand-in holder for HapticFeedbackType.equals under the name HapticFeedbackHandler uses.
public final class FeedbackTypes {
    public static boolean matches(int type, int other) {
        return type == other;
    }
}

package unnamed;

// Stand-in holder: c = a when with no matching branch (NoWhenBranchMatchedException).
public final class WhenMismatch {
    public static void c() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}

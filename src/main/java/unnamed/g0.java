package unnamed;

// Merged helpers under an obfuscated name: n = throw IllegalStateException.
public final class g0 {
    public static Void n(String message) {
        return Errors.illegalState(message);
    }
}

package unnamed;

// Stand-in holder for Compose's requirePrecondition failure: fail throws IllegalArgumentException.
public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

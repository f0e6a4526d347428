package unnamed;

public final class Errors {
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

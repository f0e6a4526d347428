/*
 * One-line throw helpers: each always throws IllegalStateException, IllegalArgumentException or
 * IOException with the given message, so the Void return never yields a value.
 */
package unnamed;

public final class Errors {
    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** okhttp's failure to read a protocol or response: an IOException. */
    public static Void fail(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }
}

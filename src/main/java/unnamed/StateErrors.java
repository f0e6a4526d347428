/*
 * Hands a message to Errors.illegalState and returns that call's result, typed as Void.
 */
package unnamed;

public final class StateErrors {
    public static Void fail(String message) {
        return Errors.illegalState(message);
    }
}

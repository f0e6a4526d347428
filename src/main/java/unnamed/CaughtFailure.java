/*
 * Wraps a caught Throwable so the failure travels as an ordinary value.
 */
package unnamed;

// A caught failure kept as a value (Result.Failure).
public final class CaughtFailure {
    public final Throwable exception;

    public CaughtFailure(Throwable exception) {
        this.exception = exception;
    }
}

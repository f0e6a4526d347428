/*
 * Forwards to Kotlin's closeFinally; with a null cause, a close failure propagates on its own.
 */
package unnamed;

import java.io.Closeable;

/** Kotlin's use { } ending: closes, adding a close failure to the cause as a suppressed one. */
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

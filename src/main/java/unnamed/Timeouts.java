/*
 * Gives HTTP setup a UTC time zone and a timeout check. The check delegates to OkHttp's
 * checkDuration in milliseconds, so a value either passes through unchanged or throws.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// OkHttp's builder checks under the names HttpClientConfig uses.
public final class Timeouts {
    public static final TimeZone ZONE = TimeZones.UTC;

    /** A timeout in milliseconds as an int, refused when negative or too large. */
    public static int check(long value, String name) {
        return okhttp3.internal._UtilJvmKt.checkDuration(name, value, TimeUnit.MILLISECONDS);
    }
}

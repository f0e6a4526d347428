/*
 * Holds the logger named okio.Okio and a test for whether an AssertionError came from a failed
 * getsockname call.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioUtil {
    public static final Logger LOGGER;

    public static final Logger getLogger() {
        return LOGGER;
    }

    public static final boolean isAddressFailure(AssertionError error) {
        // True requires both a cause and a message that contains "getsockname failed", matched
        // case-sensitively; a missing cause or a null message gives false.
        if (error.getCause() != null) {
            String message = error.getMessage();
            return message != null ? kotlin.text.StringsKt.contains(message, "getsockname failed", false) : false;
        } else {
            return false;
        }
    }

    static {
        LOGGER = Logger.getLogger("okio.Okio");
    }
}

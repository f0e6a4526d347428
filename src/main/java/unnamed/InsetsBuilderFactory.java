/*
 * Holds a call that exists only from API 29; callers must check the SDK level first, or older
 * devices throw NoSuchMethodError.
 */
package unnamed;

import android.view.Window;

/** API 29 calls. */
public final class InsetsBuilderFactory {
    /** The navigation bar stays as transparent as the content behind it asks: no contrast scrim. */
    public static void applyWindowDefaults(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}

/*
 * Builds the accent setting once, when the repository is created, by looking up the stored accent
 * key by name through WidgetHelper.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's look as the user set it; the accent is kept by key in the main preferences (`accent`). */
class ThemeRepository(prefs: SharedPreferences) {
    class Settings(val accentColor: StateFlow<StatusColor>)

    /**
     * A missing preference becomes an empty string before findByName sees it, so findByName is
     * never given null.
     */
    val settings = Settings(MutableStateFlow(WidgetHelper.findByName(prefs.getString("accent", null).orEmpty())))
}

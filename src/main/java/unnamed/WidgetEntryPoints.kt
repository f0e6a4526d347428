package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the widgets look up in the app component. */
interface WidgetEntryPoint {
    fun widgetStore(): WidgetCredentialsRepository
}

/** What the quick-settings tile looks up in the app component. */
interface TileEntryPoint {
    fun repository(): WidgetCredentialsRepository
}

/** The user's notes on their eSIMs (main preferences, `esim_note_<id>`), shown beside the destination. */
class EsimNotes(private val prefs: SharedPreferences) {
    fun noteFor(id: String): String? = prefs.getString("esim_note_$id", null)
}

/** The app's look as the user set it; the accent is kept by key in the main preferences (`accent`). */
class ThemeRepository(prefs: SharedPreferences) {
    class Settings(val accentColor: StateFlow<StatusColor>)

    val settings = Settings(MutableStateFlow(WidgetHelper.findByName(prefs.getString("accent", null).orEmpty())))
}

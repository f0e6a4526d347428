/*
 * Declares the lookups the widgets and the tile make on the app component, and reads per-eSIM
 * notes from preferences.
 */
package unnamed

import android.content.SharedPreferences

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
    /**
     * Returns null when no note was saved; the id goes into the key as given.
     */
    fun noteFor(id: String): String? = prefs.getString("esim_note_$id", null)
}

/*
 * A null endpoint removes the key, while any string, even an empty one, is stored; apply writes in
 * the background.
 */
package unnamed

import android.content.SharedPreferences

/** Keeps the endpoint that discovery found: "" for a found endpoint with no URL, none when not found. */
class SessionStorage(@JvmField val prefs: SharedPreferences) {
    fun update(endpoint: String?) {
        if (endpoint == null) {
            prefs.edit().remove("endpoint").apply()
        } else {
            prefs.edit().putString("endpoint", endpoint).apply()
        }
    }
}

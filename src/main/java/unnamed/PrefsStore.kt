/*
 * Keeps the SharedPreferences passed in as prefs and has no behaviour of its own.
 */
package unnamed

import android.content.SharedPreferences

class PrefsStore(val prefs: SharedPreferences)

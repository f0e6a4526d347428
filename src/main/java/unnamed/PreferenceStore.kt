package unnamed

import android.content.SharedPreferences

class PreferenceStore(val prefs: SharedPreferences)

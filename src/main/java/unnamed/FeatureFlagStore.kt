/*
 * Only holds the preferences it is given and exposes them as prefs.
 */
package unnamed

import android.content.SharedPreferences

class FeatureFlagStore(val prefs: SharedPreferences)

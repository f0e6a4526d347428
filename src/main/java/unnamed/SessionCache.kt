package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The session config in force. */
class SessionCache {
    @JvmField
    var preferences: SharedPreferences? = null

    @JvmField
    var defaults: SessionDefaults? = null

    val state = MutableStateFlow(PlanType.DEFAULT)
}

/*
 * Hands an eSIM id from an incoming intent to whoever observes esimToOpen, and strips that extra
 * from the intent afterwards.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow

/** An intent that opens an eSIM (from a notification, the tile or a widget) leaves its id here for the navigation host. */
object LaunchIntentHandler {
    @JvmField
    val esimToOpen = MutableStateFlow<String?>(null)

    @JvmStatic
    fun handle(intent: Intent) {
        // An intent without the extra leaves the earlier value in place.
        intent.getStringExtra("esim_id")?.let { esimToOpen.value = it }
    }
}

/** Takes the handled extras off the activity's intent, so a recreated activity does not act on them again. */
object IntentExtrasHandler {
    @JvmStatic
    fun handle(intent: Intent) {
        // Only "esim_id" is removed; other extras stay.
        intent.removeExtra("esim_id")
    }
}

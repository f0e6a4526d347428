/*
 * Finds the Activity behind a Context and decides whether the notification permission prompt needs
 * an explanation. The enum holds the three permission outcomes that callers act on.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build

/** Where the notification permission stands: granted, still to be asked, or left to the system's settings. */
enum class PermissionStatus { Authorized, NotDetermined, Denied }

object Activities {
    /** The activity [context] is, or wraps; null for the application context. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        // Walks the baseContext chain. An Activity is itself a ContextWrapper, so it is caught
        // inside the loop: for example, a theme wrapper around an Activity returns that Activity
        // on the second pass. The walk ends with null at the first context that wraps nothing.
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Whether asking for the notification permission again should come with an explanation (the user declined once). */
    @JvmStatic
    fun shouldShowRationale(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
}

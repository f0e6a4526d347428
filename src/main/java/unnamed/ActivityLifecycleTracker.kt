/*
 * Turns the started and stopped callbacks of all activities into one process-wide start and stop
 * on GlobalSettings' lifecycle registry.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle

/** Counts started activities and moves GlobalSettings' lifecycle to started and back. */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityStarted(activity: Activity) {
        // Only the step from 0 to 1 sends ON_START. Starting B before A stops goes from 1 to 2 and
        // sends nothing, so switching activities does not stop and restart the registry.
        if (started++ == 0) GlobalSettings.instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onActivityStopped(activity: Activity) {
        // Only the last stop, from 1 to 0, sends ON_STOP.
        if (--started == 0) GlobalSettings.instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmField
        val instance = ActivityLifecycleTracker()
    }
}

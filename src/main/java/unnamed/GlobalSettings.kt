/*
 * A single process-wide lifecycle owner whose state moves only when other code drives registry;
 * nothing here changes it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** The whole process's lifecycle: started while any activity is started (ActivityLifecycleTracker). */
class GlobalSettings : LifecycleOwner {
    /**
     * A LifecycleRegistry built this way expects its state changes on the main thread.
     */
    val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    companion object {
        @JvmField
        val instance = GlobalSettings()
    }
}

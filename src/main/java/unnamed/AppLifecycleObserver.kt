/*
 * Reloads the server's config on every start of the lifecycle it observes. It launches RefreshLoop
 * with kind 1 on the application's scope and does not wait for it.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.veltetor.VelteTorApplication
import kotlinx.coroutines.launch

/** Each time the app comes to the foreground the server's config is loaded again (update prompt, announcement, contacts). */
class AppLifecycleObserver(private val app: VelteTorApplication) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        app.scope.launch(block = RefreshLoop(app, null, 1))
    }
}

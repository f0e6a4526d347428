/*
 * A no-argument callback whose kind picks what it does. invoke handles only kind 20, launching
 * RefreshLoop on the application's scope, and any other kind throws AssertionError. getClient
 * reads the held lazy provider.
 */
package unnamed

import app.veltetor.VelteTorApplication
import kotlinx.coroutines.launch

/** Kind 5: the API client behind KeyAttestor's lazy provider. Kind 20: the default network changed, so discovery runs again. */
class ConnectivityLambda(private val target: Any, private val kind: Byte) : () -> Unit {
    fun getClient(): Any? = (target as DoubleCheck<*>).get()

    override fun invoke() {
        when (kind.toInt()) {
            20 -> {
                val app = target as VelteTorApplication
                app.scope.launch(block = RefreshLoop(app, null, 0))
            }
            else -> throw AssertionError(kind)
        }
    }
}

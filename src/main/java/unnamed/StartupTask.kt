/*
 * A startup step that calls app.purchases.refresh() inside logFailure, under the label "Catalog",
 * each time it is invoked with a coroutine scope; the scope itself is not passed on.
 */
package unnamed

import app.veltetor.VelteTorApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2: the catalogue the last run stored on disk is read into memory, so the first screen has it at once. */
class StartupTask(private val app: VelteTorApplication, completion: Continuation<Unit>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logFailure("Catalog") { app.purchases.refresh() }
}

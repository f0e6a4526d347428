/*
 * Runs start-up work as a suspend block. Kind 0 rediscovers the endpoint and then launches the
 * server-time task, any other kind refreshes the session, and failures are only logged.
 */
package unnamed

import android.util.Log
import app.veltetor.VelteTorApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 looks for an endpoint that answers (refreshDiscovery) and takes the server's time from it
 * (TaskContinuation variant 5), kind 1 loads the server's config; a failure waits for the next run.
 */
class RefreshLoop(private val app: VelteTorApplication, completion: Continuation<Unit>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logFailure("Session") {
        if (kind.toInt() == 0) {
            app.refreshDiscovery()
            Launchers.launch(scope, null, null, TaskContinuation(app.api, null, 5.toByte()), 3)
        } else {
            app.session.refresh()
        }
    }
}

/** Runs [block]; a failure other than cancellation is logged under [tag] and goes no further. */
internal suspend fun logFailure(tag: String, block: suspend () -> Unit) {
    // CancellationException is rethrown so that cancelling the scope still stops the work. Other
    // Exceptions are logged under the tag, and Errors are not caught.
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(tag, "start-up work failed", e)
    }
}

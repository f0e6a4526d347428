/*
 * Launches a preparation dispatch, awaits the source's refresh, then launches a second dispatch
 * with its result; neither launch is awaited, so invoke returns once refresh completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResultDispatchFlow(
    private val scope: CoroutineScope,
    private val state: StateRef,
    private val listener: EventSink,
) {
    suspend operator fun invoke(source: RefreshWorkerSource, packedValue: Long) {
        scope.launch { dispatchPrep(state, packedValue, listener) }
        val result = source.refresh()
        scope.launch { dispatchBySuccess(state, result, listener) }
    }
}

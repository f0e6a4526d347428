/*
 * Loads the widget snapshot through the tile entry point, suspending if needed, then draws it on
 * the tile. TileText holds a tile's label and subtitle.
 */
package unnamed

import app.veltetor.widget.DataTileService
import kotlinx.coroutines.CoroutineScope

/** The tile's two lines. */
data class TileText(val label: String, val subtitle: String)

/** The tile's suspend body (kind 1): shows the cached widget snapshot on the tile. */
class TileTask(
    private val service: DataTileService,
    completion: Continuation?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1 as CoroutineScope?) as TileTask).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation = TileTask(service, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        // On first entry, result is Unit and is replaced by the loaded snapshot. After a
        // suspension, the snapshot arrives as result itself, so both paths reach renderTile with
        // it.
        var snapshot = result
        throwOnFailure(result)
        if (!started) {
            started = true
            // The repository is looked up from the application context on each run; the task does
            // not keep it.
            val repository = (Checks.getEntryPoint(service.applicationContext, TileEntryPoint::class.java) as TileEntryPoint).repository()
            snapshot = callSuspend(this) { repository.loadSnapshot() }
            if (snapshot === CoroutineSingletons.COROUTINE_SUSPENDED) return snapshot
        }
        service.renderTile(snapshot as WidgetSnapshot)
        return Unit
    }
}

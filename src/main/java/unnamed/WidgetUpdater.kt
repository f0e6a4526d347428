package unnamed

import android.content.Context
import app.veltetor.VelteTorApplication

/**
 * The widgets' upkeep. Launched at app start (kind 1) it sets the widget picker's previews;
 * [update] refreshes the widgets' and the tile's data now.
 */
class WidgetUpdater(
    private val appContext: Context,
    completion: Continuation?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    constructor(context: Context) : this(context, null, 0)

    /** Java form: the value, or COROUTINE_SUSPENDED after which [continuation] is resumed. */
    fun update(continuation: Continuation): Any? = callSuspend(continuation) {
        WidgetHelper.sizeImageBitmap.refreshWidgetState(appContext, false)
        WidgetHelper.sizeImageBitmap.refreshTileState(appContext)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as WidgetUpdater).invokeSuspend(UnitValue.INSTANCE)

    override fun create(completion: Continuation?, value: Any?): Continuation = WidgetUpdater(appContext, completion, kind)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        if (!started) {
            started = true
            val outcome = callSuspend(this) { WidgetHelper.sizeImageBitmap.updateWidgetPreviews(appContext as VelteTorApplication) }
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return outcome
        }
        return UnitValue.INSTANCE
    }
}

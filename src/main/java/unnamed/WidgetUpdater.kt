/*
 * A coroutine body whose invoke sets the widget picker's previews, and a Java-callable update that
 * refreshes the widgets' state and then the tile's state through WidgetHelper.widgets.
 */
package unnamed

import android.content.Context
import app.veltetor.VelteTorApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The widgets' upkeep. Launched at app start (kind 1) it sets the widget picker's previews;
 * [update] refreshes the widgets' and the tile's data now.
 */
class WidgetUpdater(
    private val appContext: Context,
    completion: Continuation?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(context: Context) : this(context, null, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        // appContext must be the VelteTorApplication itself; any other Context fails this cast
        // with ClassCastException.
        WidgetHelper.widgets.updateWidgetPreviews(appContext as VelteTorApplication)
    }

    /** Java form: the value, or COROUTINE_SUSPENDED after which [continuation] is resumed. */
    fun update(continuation: Continuation): Any? = callSuspend(continuation) {
        WidgetHelper.widgets.refreshWidgetState(appContext, false)
        WidgetHelper.widgets.refreshTileState(appContext)
    }
}

/*
 * Background work that keeps home-screen widgets and the tile current. Each run checks whether any
 * widget instance or the tile still exists. If neither does, it cancels the unique widget-refresh
 * work; otherwise it refreshes widget state and tile state.
 */
package app.veltetor.widget

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import unnamed.AppUtils
import unnamed.CancelWorkAction
import unnamed.WidgetHelper
import unnamed.WorkManagerHelper
import unnamed.launchOperation

class WidgetRefreshWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val helper = WidgetHelper.widgets
        val ctx = applicationContext

        // Refreshing continues while at least one widget instance exists or the tile is added.
        val hasWidgetOrTile = helper.hasAnyWidgetInstances(ctx) ||
            AppUtils.isTileAdded(ctx)

        if (!hasWidgetOrTile) {
            // Nothing left to refresh: cancel the unique "widget-refresh" work.
            val wm = WorkManagerHelper.getInstance(ctx)
            launchOperation(
                wm.configuration.tracer,
                "CancelWorkByName_widget-refresh",
                wm.taskExecutor.serialExecutor,
                CancelWorkAction(wm, 6.toByte())
            )
            // The cancel operation is handed to the serial executor and is not awaited. The run
            // still reports success.
            return Result.success()
        }

        // A missing or non-Boolean fresh value counts as false.
        val fresh = inputData.keyValueMap["fresh"]
        helper.refreshWidgetState(ctx, fresh as? Boolean ?: false)
        helper.refreshTileState(ctx)
        return Result.success()
    }
}

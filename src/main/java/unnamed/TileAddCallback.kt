/*
 * Receives the system's answer to the add-tile request and starts the widget's periodic refresh
 * when the tile is in place, whether added now or earlier. Any other answer does nothing.
 */
package unnamed

import android.app.StatusBarManager
import android.content.Context
import java.util.function.Consumer

/** The answer to the tile offer: once the tile is in quick settings, its data is kept fresh. */
class TileAddCallback(private val utils: AppUtils, private val context: Context) : Consumer<Int> {
    override fun accept(result: Int) {
        if (result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED || result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED) {
            WidgetHelper.schedulePeriodicRefresh(context)
        }
    }
}

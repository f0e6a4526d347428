/*
 * Gives a bound quick-settings tile a system side to call. Every call is answered with nothing,
 * null or false, except startActivity, which records the PendingIntent so that a test can check
 * what the tile launched.
 */
package unnamed

import android.app.PendingIntent
import android.graphics.drawable.Icon
import android.os.IBinder
import android.service.quicksettings.IQSService
import android.service.quicksettings.Tile

/** The system's quick-settings service as a bound tile reaches it: it keeps what the tile asks it to launch. */
class QsService : IQSService.Stub() {
    /**
     * Stays null until the tile calls startActivity. A later call replaces the earlier intent, so
     * only the last launch is kept.
     */
    var launched: PendingIntent? = null

    override fun startActivity(token: IBinder?, intent: PendingIntent?) {
        launched = intent
    }

    override fun getTile(token: IBinder?): Tile? = null
    override fun updateQsTile(tile: Tile?, token: IBinder?) = Unit
    override fun updateStatusIcon(token: IBinder?, icon: Icon?, description: String?) = Unit
    override fun onShowDialog(token: IBinder?) = Unit
    override fun onStartActivity(token: IBinder?) = Unit
    override fun isLocked() = false
    override fun isSecure() = false
    override fun startUnlockAndRun(token: IBinder?) = Unit
    override fun onDialogHidden(token: IBinder?) = Unit
    override fun onStartSuccessful(token: IBinder?) = Unit
}

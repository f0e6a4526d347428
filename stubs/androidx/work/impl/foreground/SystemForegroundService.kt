// Stand-in for WorkManager's SystemForegroundService (a foreground worker's service), which the
// stand-in WorkManager does not run: it takes the ACTION_NOTIFY intents and stops.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Intent

class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?) = null

    /**
     * Ignores the intent, unlike WorkManager's service, which posts the notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        stopSelf(startId)
        return START_NOT_STICKY
    }
}

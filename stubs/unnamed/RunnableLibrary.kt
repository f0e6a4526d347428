// Stand-ins for the library pieces MultiTaskRunnable and DownloadContinuation name under their
// obfuscated or renamed forms: Glance's action trampoline type (LaunchType) and an unidentified
// dispatcher (Dispatcher, DispatchOptions, DispatchSpec); WorkManager's setForegroundAsync parts
// (ForegroundTask, WorkSpecRecord, ForegroundProcessor, PendingForeground, ForegroundInfo, WakeLocks,
// ForegroundIntents, WorkSpecIds, WorkGenerationId, WorkLogger); and Coil's network fetcher
// internals (CoilNetworkFetcher, CoilNetworkResponse, CoilDiskCacheSnapshot, CoilFetchOptions, CoilSourceFetchResult, CoilImageSource, CoilDataSource, OkioBuffer). Nothing in the app reaches these branches.
package unnamed

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.work.impl.foreground.SystemForegroundService

enum class LaunchType { ACTIVITY, BROADCAST, SERVICE, FOREGROUND_SERVICE, CALLBACK }

class DispatchOptions

class DispatchSpec

interface Dispatcher {
    fun dispatch(block: ClickHandler, options: DispatchOptions, spec: DispatchSpec)
}

class WorkInfoRecord(private val finished: Boolean) {
    fun isFinished() = finished
}

class WorkSpecRecord(@JvmField val id: String, @JvmField val generation: Int, @JvmField val workInfo: WorkInfoRecord)

class WorkSpecStore(private val records: Map<String, WorkSpecRecord>) {
    fun findById(id: String) = records[id]
}

class PendingForeground(@JvmField val workSpec: WorkSpecRecord)

class ForegroundProcessor(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val pending = HashMap<String, PendingForeground>()
    @JvmField val tracked = HashMap<String, PendingForeground>()
    @JvmField var wakeLock: PowerManager.WakeLock? = null
}

class ForegroundTask(@JvmField val store: WorkSpecStore, @JvmField val processor: ForegroundProcessor)

class ForegroundInfo(@JvmField val notificationId: Int, @JvmField val notification: Notification, @JvmField val foregroundServiceType: Int)

class WorkGenerationId(@JvmField val workSpecId: String, @JvmField val generation: Int)

object WorkSpecIds {
    @JvmStatic
    fun idOf(record: WorkSpecRecord) = WorkGenerationId(record.id, record.generation)
}

object ForegroundIntents {
    @JvmField val TAG = "SystemFgDispatcher"

    @JvmStatic
    fun createIntent(context: Context, id: WorkGenerationId, info: ForegroundInfo): Intent =
        Intent(context, SystemForegroundService::class.java).setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.notificationId).putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType)
            .putExtra("KEY_NOTIFICATION", info.notification)
}

object WakeLocks {
    @JvmStatic
    fun newWakeLock(context: Context): PowerManager.WakeLock =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: foreground")
}

object WorkLogger {
    @JvmStatic
    fun get() = this
}

/** Coil: a network response's headers (a: its content type). */
class cn2Headers(private val contentType: String?) {
    fun a() = contentType
}

/** Coil: a network response (d its headers, e its body). */
class CoilNetworkResponse(@JvmField val d: cn2Headers?, @JvmField val e: Any?)

/** Coil: a disk-cache snapshot. */
class CoilDiskCacheSnapshot

/** Coil: the fetch's options. */
class CoilFetchOptions

/** Coil: the image source of a buffer on a file system. */
class CoilImageSource(@JvmField val buffer: OkioBuffer, @JvmField val fileSystem: Any?, @JvmField val metadata: Any?)

/** Coil: a fetch result (the source, its MIME type, where it came from). */
class CoilSourceFetchResult(@JvmField val source: Any?, @JvmField val mimeType: String?, @JvmField val dataSource: CoilDataSource)

enum class CoilDataSource { MEMORY_CACHE, MEMORY, DISK, NETWORK }

/** okio's Buffer as Coil reads a body into it (g: its size). */
class OkioBuffer(@JvmField val g: Long)

/** Coil's NetworkFetcher for [a]; the stand-in fetches nothing. */
class CoilNetworkFetcher(@JvmField val a: String) {
    /**
     * j, i, g and c return null without doing any work, whereas Coil's NetworkFetcher reads the
     * disk cache and the network; f does nothing.
     */
    fun j(snapshot: CoilDiskCacheSnapshot?, cached: CoilNetworkResponse?, response: CoilNetworkResponse?, continuation: Any?): Any? = null

    fun i(snapshot: CoilDiskCacheSnapshot): CoilNetworkResponse? = null

    fun g(snapshot: CoilDiskCacheSnapshot): Any? = null

    fun c(): Any? = null

    /**
     * d ignores url, whereas Coil falls back to the url's file extension when the content type is
     * missing or text/plain; given a type, both keep what comes before the first semicolon, so
     * "image/png; q=1" gives "image/png".
     */
    companion object {
        @JvmStatic
        fun f(response: CoilNetworkResponse?) = Unit

        /** The MIME type of [url], or the response's [contentType]. */
        @JvmStatic
        fun d(url: String, contentType: String?): String? = contentType?.substringBefore(';')
    }
}

// Stand-in for WorkManager's runtime under the names the app's files give it (WorkManagerImpl,
// the request builders, Data.Builder, WorkContinuationImpl, launchOperation and the cancel-by-name
// action): unique one-time and periodic work is kept per name, REPLACE and KEEP apply, a run on
// request (runEnqueued) starts each enqueued worker once, and cancelling drops the name.
package unnamed

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class WorkManagerHelper private constructor(val context: Context) {
    class Tracer

    class Configuration {
        val tracer = Tracer()
    }

    class TaskExecutor {
        val serialExecutor = Executor { it.run() }
    }

    val configuration = Configuration()
    val taskExecutor = TaskExecutor()
    private val work = LinkedHashMap<String, WorkRequest>()

    fun enqueueUniqueWork(name: String, policy: ExistingWorkMode, request: OneTimeRequest) = enqueue(name, policy, listOf(request))

    fun enqueue(name: String, policy: ExistingWorkMode, requests: List<WorkRequest>) = synchronized(work) {
        // Only the last request of the list is stored and later run, unlike WorkManager, which
        // runs every request of a unique chain in order.
        if (policy == ExistingWorkMode.REPLACE || name !in work) work[name] = requests.last()
    }

    fun cancelUniqueWork(name: String) = synchronized(work) { work.remove(name) }

    fun isEnqueued(name: String) = synchronized(work) { name in work }

    /** Runs every enqueued worker once, as the system would when its time comes; one-time work is then done. */
    fun runEnqueued() {
        val due = synchronized(work) { work.entries.map { it.toPair() } }
        for ((name, request) in due) {
            if (request !is PeriodicRequest) synchronized(work) { work.remove(name, request) }
            val spec = request.workSpec
            val worker = spec.workerClass.getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters(spec.input)) as ListenableWorker
            // Runs on the calling thread until doWork returns and drops its Result, so
            // Result.retry() is never rescheduled with backoff as WorkManager does.
            runBlocking(Dispatchers.Default) { (worker as CoroutineWorker).doWork() }
        }
    }

    companion object {
        @Volatile
        private var instance: WorkManagerHelper? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManagerHelper = synchronized(this) {
            // A context with a different application context builds a fresh instance and loses the
            // stored work, where WorkManager keeps one instance per process.
            instance?.takeIf { it.context === context.applicationContext }
                ?: WorkManagerHelper(context.applicationContext).also { instance = it }
        }
    }
}

enum class ExistingWorkMode { REPLACE, KEEP }

class WorkSpec(val workerClass: Class<*>) {
    var input = Data(emptyMap())
    var constraints: WorkConstraints? = null
    var intervalDuration = 0L
    var flexDuration = 0L
}

/** Constraints under a flags value; the stand-in runs work whenever asked. The widget refresh's need a connection. */
class WorkConstraints(val flags: Int) {
    val networkType get() = NetworkType.CONNECTED

    fun networkRequest(): android.net.NetworkRequest? = null
}

abstract class WorkRequest(val workSpec: WorkSpec)

class OneTimeRequest(workSpec: WorkSpec) : WorkRequest(workSpec)

class PeriodicRequest(workSpec: WorkSpec) : WorkRequest(workSpec)

abstract class BaseRequestBuilder(workerClass: Class<*>) {
    val workSpec = WorkSpec(workerClass)

    abstract fun build(): WorkRequest
}

/** The one-time builder, or with kind 1 the periodic one. */
class WorkRequestBuilder(workerClass: Class<*>, private val kind: Byte) : BaseRequestBuilder(workerClass) {
    constructor(workerClass: Class<*>, expedited: Boolean) : this(workerClass, 0.toByte())

    override fun build(): WorkRequest = if (kind.toInt() == 1) PeriodicRequest(workSpec) else OneTimeRequest(workSpec)
}

class DataBuilder(capacity: Int) {
    private val values = LinkedHashMap<String, Any?>(capacity)

    fun put(key: String, value: Any?) = apply { values[key] = value }

    fun build() = Data(values.toMap())
}

class UniqueWorkChain(
    private val workManager: WorkManagerHelper,
    private val name: String,
    private val policy: ExistingWorkMode,
    private val requests: List<WorkRequest>,
    mask: Int,
) {
    fun enqueue() = workManager.enqueue(name, policy, requests)
}

/** Kind 6 cancels the unique work "widget-refresh". */
class CancelWorkAction(private val workManager: WorkManagerHelper, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 6) workManager.cancelUniqueWork("widget-refresh")
    }
}

fun launchOperation(tracer: WorkManagerHelper.Tracer, label: String, executor: Executor, block: () -> Unit) = executor.execute(block)

// Stand-in for WorkManager's public worker API (androidx.work), only the members the app calls:
// the served work-runtime needs Room, androidx.startup and androidx.core with their resources.
// Work is enqueued, run and cancelled by unnamed.WorkManagerHelper (WorkManagerImpl's stand-in).
package androidx.work

import android.content.Context

/** A worker's input: key → value. */
class Data(val keyValueMap: Map<String, Any?>)

class WorkerParameters(val inputData: Data)

abstract class ListenableWorker(context: Context, private val params: WorkerParameters) {
    val applicationContext: Context = context.applicationContext

    val inputData: Data get() = params.inputData

    class Result private constructor(val name: String) {
        override fun toString() = name

        companion object {
            /**
             * Only success() exists here. WorkManager's Result also offers failure() and retry().
             */
            @JvmStatic
            fun success() = Result("success")
        }
    }
}

abstract class CoroutineWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    abstract suspend fun doWork(): Result
}

/**
 * Declares no doWork(), unlike WorkManager's Worker, where it is abstract.
 */
abstract class Worker(context: Context, params: WorkerParameters) : ListenableWorker(context, params)

/** How a failed run's delay grows (WorkInfoData and RetryUtils read it). */
enum class BackoffPolicy { EXPONENTIAL, LINEAR }

/** A request's run conditions: none are kept, the stand-in runs work on request. */
class Constraints

class WorkInfo {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
}

/** An enqueue's outcome; its states are ProgressState (IN_PROGRESS, SUCCESS). */
interface Operation {
    abstract class State
}

// Stand-in for androidx.datastore.core's internal State (Data, ReadException, UnInitialized, Final)
// under the names StageDispatcher's kind 0 unwraps and ProbeContinuation (ProbeResult, StoreSnapshot,
// ProbeFailure) makes; the real DataStore the app uses keeps its own.
package unnamed

sealed class Outcome

/** Data: a value read at a version of the file. */
class Success(@JvmField val value: Any?, @JvmField val version: Int = 0) : Outcome() {
    /** Data(value, its hash, version) as ProbeContinuation passes them. */
    constructor(hashCode: Int, version: Int, value: Any?) : this(value, version)
}

class Failure @JvmOverloads constructor(@JvmField val error: Throwable, @JvmField val version: Int = 0) : Outcome()

typealias ProbeResult = Outcome
typealias StoreSnapshot = Success
typealias ProbeFailure = Failure

/**
 * DataStoreImpl as ProbeContinuation calls it, in the Java form of its suspend functions (the
 * continuation last): the read under the file lock, the coordinator and the storage connection.
 */
interface ProbeSource {
    fun probe(locked: Boolean, continuation: Continuation): Any?

    fun counter(): AttemptCounter

    val store: Lazy<Any?>
}

/** InterProcessCoordinator's getVersion. */
interface AttemptCounter {
    fun next(continuation: Continuation): Any?
}

/** StorageConnection's readScope: runs the block on a read scope of the file. */
interface ProbeStore {
    fun update(block: StoreUpdate, continuation: Continuation): Any?
}

/** The block kind 1 hands to readScope: kind 3 reads the file's data. */
class StoreUpdate(@JvmField val kind: Int, @JvmField val completion: Continuation?)

object Uninitialized : Outcome()

class Finalized(@JvmField val error: Throwable) : Outcome()

object Pending : Outcome()

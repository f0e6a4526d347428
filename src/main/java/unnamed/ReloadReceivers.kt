/*
 * Abstract view models and holders give each reload kind a receiver with a single entry point.
 * ReceiverTask turns a receiver and a kind into a coroutine body, and each subclass fixes which
 * receiver method its run calls and how copy rebuilds it. Invoke always starts a fresh copy, whose
 * started flag lets invokeSuspend run the body only once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The receivers of ReloadAction's kinds 6-19, 21, 23 and its default, and the tasks those kinds launch:
// the models of screens the tree does not hold (nothing here builds one; the app's own screens reload
// through CheckoutController and the catalogue's, eSIMs' and profile's view models). Each task runs its
// receiver's own work.

fun interface PollHandler {
    fun run()
}

abstract class Viewer : ViewModel() {
    /**
     * Receives the task's kind, so one implementation can tell kinds 10 and 11 apart.
     */
    abstract suspend fun load(kind: Byte)
}

/** CoroutineTask kind 17: once [ready], [load]. */
abstract class Interactor : ViewModel() {
    abstract val ready: StateFlow<Boolean>

    abstract suspend fun load()
}

abstract class Repository : ViewModel() {
    abstract suspend fun reload()
}

/** CoroutineTask kind 19: once [active], [load]. */
abstract class Screen : ViewModel() {
    abstract val active: StateFlow<Boolean>

    abstract suspend fun load()
}

abstract class Coordinator : ViewModel() {
    abstract suspend fun reload()
}

abstract class Store : ViewModel() {
    abstract suspend fun notice(kind: Byte)
}

/** [flag]: a removal failed and says so until dismissed (kinds 14, 15). */
abstract class Presenter {
    @JvmField val flag = MutableStateFlow<Boolean?>(null)

    abstract fun reload()
}

abstract class Tracker {
    @JvmField val state = MutableStateFlow<Boolean?>(null)

    abstract fun reset()
}

/** Kinds 10, 11 (Viewer), 13 (Repository), 23 (Coordinator) and the default (Store) in their receiver's scope. */
abstract class ReceiverTask(protected val receiver: Any, completion: Continuation?, protected val kind: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stops run from executing twice on the same instance; create builds a new instance for each
     * launch, so each launch gets its own flag.
     */
    private var started = false

    protected abstract suspend fun run()

    /**
     * Must return the same subclass over the same receiver and kind, because invoke casts the
     * result of create to ReceiverTask and starts it.
     */
    protected abstract fun copy(completion: Continuation?): ReceiverTask

    override fun create(completion: Continuation?, value: Any?): Continuation = copy(completion)

    /**
     * The first argument is ignored; the second is the continuation that the fresh copy completes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation?, p1) as ReceiverTask).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown here before any work starts.
        throwOnFailure(result)
        if (started) return kotlin.Unit
        started = true
        return callSuspend(this) { run() }
    }
}

class StoreTask(viewer: Viewer, completion: Continuation?, kind: Byte) : ReceiverTask(viewer, completion, kind) {
    override suspend fun run() = (receiver as Viewer).load(kind)

    override fun copy(completion: Continuation?) = StoreTask(receiver as Viewer, completion, kind)
}

class RepositoryTask(repository: Repository, completion: Continuation?, kind: Byte) : ReceiverTask(repository, completion, kind) {
    override suspend fun run() = (receiver as Repository).reload()

    override fun copy(completion: Continuation?) = RepositoryTask(receiver as Repository, completion, kind)
}

class ObserverTask(coordinator: Coordinator, completion: Continuation?, kind: Byte) : ReceiverTask(coordinator, completion, kind) {
    override suspend fun run() = (receiver as Coordinator).reload()

    override fun copy(completion: Continuation?) = ObserverTask(receiver as Coordinator, completion, kind)
}

class NoticeTask(store: Store, completion: Continuation?, kind: Byte) : ReceiverTask(store, completion, kind) {
    /**
     * Passes the kind through, so Store can act on whichever kind reached the default branch.
     */
    override suspend fun run() = (receiver as Store).notice(kind)

    override fun copy(completion: Continuation?) = NoticeTask(receiver as Store, completion, kind)
}

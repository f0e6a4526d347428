/*
 * Declares the owners, repositories and small adapters that CoroutineTask's kinds reach into, plus
 * helpers they call in Java form. Step and repository interfaces take an explicit Continuation.
 * The Lambda classes bridge a Kotlin suspend call to the owner member that does the work. The
 * Collector classes hand each emitted value to their owner together with Ref boxes made outside
 * them, so state written on one emission is seen on the next. StateWaits and SharedUtils turn a
 * state wait and coroutineScope into calls that take a continuation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// The owners of CoroutineTask's app kinds that nothing in the app constructs yet (its screens load,
// refresh and collect in their own view models), with only the members those kinds call. Java-form
// members give their value or COROUTINE_SUSPENDED.

/** Kind 1: loads [itemId]'s details from [repository] into [state], [loading] meanwhile. */
interface DetailsLoader {
    val state: MutableStateFlow<Any?>
    val loading: MutableStateFlow<Boolean>
    val repository: DetailsRepository
    val itemId: String
}

fun interface DetailsRepository {
    fun fetch(id: String, fresh: Boolean, continuation: Continuation): Any?
}

typealias Details = Any
typealias LoadedState = LoadSuccess
typealias FailedState = LoadError

/** StateFlowImpl.updateState as the inlined `value =` setter calls it (no expected value). */
fun <T> MutableStateFlow<T>.update(expected: Nothing?, value: T) {
    this.value = value
}

/** Kinds 3, 6, 10, 21: a step run to its end. */
fun interface LaunchStep {
    fun perform(continuation: Continuation): Any?
}

/**
 * LaunchStep, SyncStep, InitStep and PollStep share one shape but are distinct types, so a step of
 * one kind can't be passed where another is expected.
 */
fun interface SyncStep {
    fun perform(continuation: Continuation): Any?
}

fun interface InitStep {
    fun perform(continuation: Continuation): Any?
}

fun interface PollStep {
    fun perform(continuation: Continuation): Any?
}

/** Kinds 5 and 26 collect [flow]. */
interface FlowHolder {
    val flow: Flow<Any?>
}

/** Kind 5: each value of [store] goes to [onValue] with three refs kept from value to value. */
interface SessionController {
    val store: FlowHolder

    /**
     * The three refs are the same objects on every call, so a value onValue stores in first,
     * second or third is still there when the next value arrives.
     */
    suspend fun onValue(value: Any?, first: ValueRef, second: ValueRef, third: ValueRef)
}

class RefCollector(
    private val first: ValueRef,
    private val second: ValueRef,
    private val third: ValueRef,
    private val owner: SessionController,
) : FlowCollector<Any?> {
    /**
     * emit suspends until onValue returns, so the flow's next value waits until this one has been
     * handled.
     */
    override suspend fun emit(value: Any?) = owner.onValue(value, first, second, third)
}

/** Kind 26: each value of [source] goes to [onValue] with a flag kept from value to value. */
interface FlowWatcher {
    val source: FlowHolder

    suspend fun onValue(value: Any?, flag: FlagRef)
}

class WatchCollector(private val flag: FlagRef, private val owner: FlowWatcher, kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = owner.onValue(value, flag)
}

/** Kind 7: a pull to refresh, [refreshing] while [refresh] runs. */
interface RefreshController {
    val refreshing: MutableStateFlow<Boolean>

    fun refresh(fresh: Boolean, byUser: Boolean, continuation: Continuation): Any?
}

/** Kind 11: the items [source] holds first (none when it holds nothing). */
interface PlanRepository {
    val source: CacheSource
}

fun interface CacheSource {
    fun observe(): Flow<CachedValue?>
}

fun interface CachedValue {
    fun items(): List<Any?>
}

object EmptyValues {
    /**
     * One shared read-only empty list, exposed as a static field for Java callers.
     */
    @JvmField val list: List<Any?> = emptyList()
}

/** Kinds 14 and 23: work run in a scope of its own ([SharedUtils.runScoped]). */
fun interface ScopedWork {
    suspend fun run(scope: CoroutineScope): Any?
}

interface BufferOwner {
    val buffer: ScopedWork
}

class BufferLambda(private val buffer: ScopedWork, completion: Continuation?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = buffer.run(scope)
}

interface DataLoader : ScopedWork

class LoaderLambda(private val owner: DataLoader, completion: Continuation?, kind: Byte) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = owner.run(scope)
}

/** Kind 17's action (ReloadAction kind 12): the interactor's load, once it is ready. */
class MonitorLambda(private val owner: Interactor, completion: Continuation?, kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = owner.load()
}

/** Kind 19's action (ReloadAction's Screen.reload): the screen's load, once it is active; kind 27 runs it as a step. */
class StateLambda(private val owner: Screen, completion: Continuation?, kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = owner.load()

    /**
     * Java-form entry to invoke: the continuation is handed to callSuspend, which runs load.
     */
    fun perform(continuation: Continuation): Any? = callSuspend(continuation) { invoke() }
}

object StateWaits {
    /** Waits until [state] holds [value], then runs [action] (both callers wait [once]). */
    @JvmStatic
    fun awaitState(state: StateFlow<Boolean>, value: Boolean, once: Boolean, action: suspend () -> Unit, continuation: Continuation): Any? =
        callSuspend(continuation) {
            // A StateFlow always has a current value, so if it already equals value this returns
            // at once; otherwise it suspends until the first matching value.
            state.first { it == value }
            // action runs once, after the first match only; later changes of state don't run it
            // again.
            action()
        }
}

/** Kind 20: its result when it has one. */
fun interface ResultSource {
    fun awaitResult(continuation: Continuation): Any?
}

typealias ResultWaiter = ResultSource

/**
 * A mutable box the collectors share with their owner; reassigning its element inside onValue is
 * how state survives between emissions.
 */
typealias ValueRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>
typealias FlagRef = kotlin.jvm.internal.Ref.BooleanRef

object ListBuilders {
    @JvmStatic
    fun <T> singletonList(value: T): List<T> = listOf(value)
}

object SharedUtils {
    /** Block Store's retrieve-bytes feature, which kind 0's call asks for. */
    @JvmField val retrieveFeature: Any = "retrieve_bytes"

    /** coroutineScope { block } in Java form. */
    @JvmStatic
    fun runScoped(block: suspend (CoroutineScope) -> Any?, continuation: Continuation): Any? =
        callSuspend(continuation) { coroutineScope { block(this) } }
}

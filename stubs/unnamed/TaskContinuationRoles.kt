// Stand-ins for the library roles of TaskContinuation's variants, under the names it gives them, with
// only the members it calls: Compose's interactions (0, 12), gesture callbacks (3, 4, 25), snapshot
// flows (2, 22), bringIntoView's request queue (6), pull to refresh (10, 11), pager (21); WorkManager's
// network constraint controller (17) and constraints tracker (26); Coil's RealImageLoader.execute (19);
// and the unidentified blocks (1, 9, 13, 20, 23). Nothing in the app builds these variants: the Compose
// stand-in runs no pointer input, scrolling or pager, and the WorkManager stand-in runs work on request.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

// Variants 0 and 12: an interaction emitted to a MutableInteractionSource (EventSink), then the job
// waiting for it completed.
typealias PendingEvent = EventPayload
typealias FollowUpEvent = EventPayload
typealias CompletionHandle = kotlinx.coroutines.CompletableJob

/** Variant 1: the cancellation a block's scope gets once the block is done. */
class ScopeCancellation : CancellationException("The block is done")

/** Variant 2: each value a snapshot flow gives runs [action], the previous run cancelled ([latest] keeps it). */
class ChangeCollector(private val latest: ObjectRef, private val scope: CoroutineScope, private val action: Function2<Any?, Any?, Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (latest.element as Job?)?.cancel()
        latest.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { callSuspendWith { action.invoke(value, it) } }
    }
}

/** A Java-form block (its value or COROUTINE_SUSPENDED) run as a suspend call. */
private suspend fun callSuspendWith(block: (Continuation) -> Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { block(it) }

/** Variants 3 and 4: a gesture node's callbacks run in its coroutine scope. */
interface GestureNode {
    val scope: CoroutineScope
}

/** Variant 25: a pointer-input gesture block restarted for a new pointer input at its time. */
class GestureTask(@JvmField val owner: Any?, @JvmField val handler: Function4<Any?, Any?, Any?, Any?, Any?>, @JvmField val target: Any?,
    completion: Continuation?) : ContinuationImpl(completion) {
    @JvmField var input: Any? = null
    @JvmField var timestamp = 0L

    override fun invokeSuspend(result: Any?): Any? = handler.invoke(target, input, timestamp, this)
}

interface PointerSample {
    val uptime: Long
}

// Variant 6: bringIntoView's request queue on a scrollable container (ContentInViewNode).
typealias LayoutHandle = PointerInput

fun interface BoundsSource {
    fun bounds(): Bounds?
}

interface ScrollableNode {
    val contentResponder: ViewportResponder

    /** Where [source]'s bounds in [handle] stand in this container, or null when not placed. */
    fun localRect(handle: LayoutHandle, source: BoundsSource): Bounds?
}

interface ViewportResponder {
    val requests: RequestQueue
    val animating: Boolean

    fun startAnimation(delayMillis: Long)

    fun isInViewport(bounds: Bounds): Boolean

    companion object {
        /** isMaxVisible(bounds) with its default sizes ($default form). */
        @JvmStatic
        fun isInViewport(responder: ViewportResponder, bounds: Bounds, size: Long, viewport: Long, mask: Int) = responder.isInViewport(bounds)
    }
}

/** A child's bounds in the container, as they are now. */
class ChildBounds(private val node: ScrollableNode, private val handle: LayoutHandle, private val source: BoundsSource) : () -> Bounds? {
    override fun invoke() = node.localRect(handle, source)
}

class ViewRequest(@JvmField val bounds: () -> Bounds?, @JvmField val continuation: ResumableContinuation)

/** The queued requests, the outermost first (MutableVector: content, size, add at an index). */
class RequestQueue {
    @JvmField val items = RequestVector()
}

class RequestVector {
    private val list = ArrayList<Any?>()

    val size get() = list.size
    val content: Array<Any?> get() = list.toArray()

    fun add(index: Int, element: Any?) = list.add(index, element)

    fun remove(element: Any?) = list.remove(element)
}

/**
 * CancellableContinuationImpl as a suspendCancellableCoroutine body fills it in: resumed or cancelled
 * once (cancelling runs the cancellation handler); getResult gives the outcome, or COROUTINE_SUSPENDED
 * and [delegate] gets it later.
 */
class ResumableContinuation(mode: Int, private val delegate: Continuation) {
    private var outcome: Result<Any?>? = null
    private var waiting = false
    private var onCancel: ((Throwable?) -> Any?)? = null

    /**
     * In this stub, nothing links this continuation to the caller's Job, so cancelling that Job
     * does not cancel it; the real initCancellability installs that link.
     */
    fun initCancellability() = Unit

    fun onCancellation(handler: (Throwable?) -> Any?) {
        onCancel = handler
    }

    fun resume(value: Any?) = complete(Result.success(value))

    fun cancel(cause: Throwable?): Boolean {
        if (outcome != null) return false
        onCancel?.invoke(cause)
        return complete(Result.failure(cause ?: CancellationException()))
    }

    private fun complete(result: Result<Any?>): Boolean {
        val resumeNow = synchronized(this) {
            if (outcome != null) return false
            outcome = result
            waiting
        }
        // resumeWith runs on the resuming thread and mode is ignored; CancellableContinuationImpl
        // dispatches the resumption through the delegate's dispatcher according to its resume
        // mode.
        if (resumeNow) delegate.resumeWith(result)
        return true
    }

    fun getResult(): Any? = synchronized(this) {
        val result = outcome ?: return@synchronized COROUTINE_SUSPENDED.also { waiting = true }
        result.getOrThrow()
    }
}

/**
 * R8-merged callbacks: kind 7 drops a cancelled bringIntoView request from its queue; kind 20 is the
 * network constraint's listener (the timeout job cancelled, the state sent on); kind 24 collects the
 * interactions of variant 20, each handed to the indication node with its scope.
 */
class CallbackLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : KeyEventPredicate, FlowCollector<Any?> {
    override fun onEvent(value: Any?): Any? {
        when (kind.toInt()) {
            7 -> (first as RequestQueue).items.remove(second)
            20 -> {
                (first as Job).cancel(null)
                (second as ProducerScope<Any?>).trySend(value)
            }
            else -> (second as InteractionTarget).onInteraction(value, first as CoroutineScope)
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        onEvent(value)
    }
}

// Variant 20: an interaction source's interactions, each taken by the indication node.
typealias EventStream = Flow<Any?>

fun interface InteractionTarget {
    fun onInteraction(interaction: Any?, scope: CoroutineScope)
}

/** Variant 9: a value loaded in Java form (the value, or COROUTINE_SUSPENDED). */
fun interface ValueLoader {
    fun load(continuation: Continuation): Any?
}

// Variants 10 and 11: pull to refresh, refreshing while the refresh action runs.
interface RefreshState {
    val refreshing: MutableValue
    val indicator: Any?
    val dispatcher: CoroutineContext
}

/** What starts a refresh: its event once the pull is released. */
fun interface RefreshTrigger {
    suspend fun awaitRelease(): Any?
}

/** Each released pull runs [block] (variant 10) with its event, on [dispatcher]. */
class RefreshBlock(private val trigger: RefreshTrigger, private val indicator: Any?, private val block: Function2<Any?, Any?, Any?>,
    private val dispatcher: CoroutineContext, completion: Continuation?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation) {
        while (true) {
            val event = trigger.awaitRelease()
            withContext(dispatcher) { callSuspendWith { block.invoke(event, it) } }
        }
    }
}

/** Variant 13: the reveal, [action] run with [argument] (within the variant's 450 ms). */
class RevealBlock(private val action: Any?, private val argument: Any?, completion: Continuation?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (action as Function2<Any?, Any?, Any?>).invoke(argument, continuation)
}

// Variant 17: WorkManager's NetworkRequestConstraintController.track.
typealias ConstraintScope = ProducerScope<Any?>

/** androidx.work.NetworkType, in its order (variant 17 branches on the ordinals). */
enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

interface NetworkTracker {
    val connectivityManager: ConnectivityManager
    val timeoutMillis: Long
}

/** The constraint not met if the network has not answered within the controller's timeout. */
class LaunchedTask(private val tracker: Any?, private val scope: ProducerScope<Any?>, completion: Continuation?, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = callSuspend(continuation as Continuation) {
        delay((tracker as NetworkTracker).timeoutMillis)
        scope.trySend(ConstraintNotMet(7))
    }
}

/** A request's own callback (before API 30): the network's capabilities meet it, a lost one does not. */
class NetworkCallbackImpl(private val listener: KeyEventPredicate) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        listener.accept(ConstraintMet)
    }

    override fun onLost(network: Network) {
        listener.accept(ConstraintNotMet(7))
    }
}

/** The request's own callback unregistered, if it was registered. */
class UnregisterCallback(private val registered: BooleanRef, private val manager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback, kind: Byte) : () -> Unit {
    override fun invoke() {
        if (registered.element) manager.unregisterNetworkCallback(callback)
    }
}

/** awaitClose's block: the unregister step chosen. */
class AwaitCloseBlock(private val unregister: Function0<Any?>, kind: Byte) : () -> Unit {
    override fun invoke() {
        unregister.invoke()
    }
}

/** Nothing to do (variant 17 when registering was refused; variant 23's callback). */
class SimpleCallback(kind: Byte) : () -> Unit {
    override fun invoke() = Unit
}

// Variant 26: WorkManager's WorkConstraintsTracker.track(spec): the states of the controllers that
// apply to the spec, combined, sent to the listener.
interface ConstraintSet {
    val controllers: List<Any?>
}

interface ConstraintController {
    fun appliesTo(spec: WorkSpec): Boolean

    fun track(constraints: WorkConstraints?): Flow<Any?>
}

fun interface ConstraintListener {
    fun onConstraintsStateChanged(spec: WorkSpec, state: Any?)
}

/** The first state that is not met, else met. */
class CombinedFlow(private val flows: Array<Flow<Any?>>, kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        combine(*flows) { states -> states.firstOrNull { it != ConstraintMet } ?: ConstraintMet }.collect(collector)
}

/** Kind 5: each constraint state to variant 26's listener for its spec; kind 3: each value of variant 22's state to its animation. */
class ForwardingCollector(private val target: Any?, private val owner: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 5) (target as ConstraintListener).onConstraintsStateChanged(owner as WorkSpec, value)
        else (target as AnimatedValue<Any?>).snapTo(value)
    }
}

/** Variant 22: the state's value, as the snapshot flow reads it. */
class SnapshotLambda(private val state: Any?, kind: Byte) : () -> Any? {
    override fun invoke() = (state as State).value
}

// Variant 19: Coil's RealImageLoader.execute on the main dispatcher.
typealias DispatcherContext = CoroutineContext

interface TrackedJob

interface RequestRunner {
    val settings: ImageOptions

    fun execute(request: TrackedJob, type: Int, continuation: Continuation): Any?
}

interface ImageOptions {
    /** The main dispatcher's context, made when first asked for. */
    val dispatcher: Lazy<Any?>
}

/** The request's disposable: its job. */
class TrackedDisposable(private val job: Deferred<Any?>) {
    fun deferred() = job
}

object DeferredUtils {
    @JvmStatic
    fun track(request: TrackedJob, job: Deferred<Any?>) = TrackedDisposable(job)
}

/** The request executed (type 1: execute). */
class RequestBlock(private val runner: RequestRunner, private val request: TrackedJob, completion: Continuation?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?) = runner.execute(request, kind.toInt(), continuation as Continuation)
}

// Variant 21: a pager's scroll, its last scroll scope kept, the action given the current page.
interface PageEvent

interface PagerController {
    var lastEvent: PageEvent?
    val currentPage: Int
}

// Variant 23: a message sent on a channel.
interface MessageChannel {
    val sender: kotlinx.coroutines.channels.SendChannel<Any?>
}

typealias Message = Any

// Stand-ins for the Compose foundation/material3/ui internals that the app's uncalled
// suspend blocks (AnimateFloatSuspend, FloatValueFlow, CoroutineBlock, PollCoroutine,
// ResultDispatchFlow, SelectionSuggestionFlow, StateCollector, SyncCoroutine, ScopedSuspendLambda,
// ThresholdCheckJob, ConditionalRunner, ValueCollector, FlowCollectorJob) take: interfaces of just the
// members they call, and plain classes for what they build. Nothing in the app reaches them: the
// stand-in runs no pointer input, anchored drags, scroll capture or text selection.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// MutableInteractionSource (FoundationInteractionSource) and its interactions: a press at a packed offset, its release,
// and an interaction's cancel.
typealias EventSink = FoundationInteractionSource
typealias PollAction = FoundationInteractionSource
typealias PackedOffset = Offset

interface EventPayload

class PollDelay(val offset: Long) : EventPayload

class PollResult(val press: PollDelay) : EventPayload

class PayloadWrapper(val interaction: EventPayload) : EventPayload

/** clickable's press: after the tap-indication delay the press is emitted and kept in [state]. */
suspend fun dispatchPrep(state: StateRef, offset: Long, source: FoundationInteractionSource) {
    delay(100)
    val press = PollDelay(offset)
    source.emit(press)
    state.value = press
}

/** The end of the kept press: released when [success], cancelled otherwise. */
suspend fun dispatchBySuccess(state: StateRef, success: Boolean, source: FoundationInteractionSource) {
    (state.value as PollDelay?)?.let { source.emit(if (success) PollResult(it) else PayloadWrapper(it)) }
    state.value = null
}

interface ProviderSource

// PollCoroutine's ticker: the interval's source, the channel the updates go to, the last interval.
interface SyncState {
    val intervalSource: IntervalSource
    val events: Events
    val lock: Any
    var lastIntervalMillis: Long

    interface Events {
        val channel: Any?
    }
}

fun interface IntervalSource {
    fun current(): Any?
}

fun interface EventChannel {
    fun offer(value: Any?): Boolean
}

class IntervalUpdate(val value: Long)

class TimeSnapshot(val nanos: Long)

interface SourceFlow {
    val state: SyncState
}

// AnchoredDraggableState as FloatValueFlow settles it and AnimateFloatSuspend animates it.
interface AnimationController {
    val offset: FloatValue
    val config: StateRef
    val state: StateRef

    fun current(): Float

    fun compute(offset: Float, velocity: Float, value: Any?): Any?

    fun sampler(target: Any?): Boolean

    suspend fun animate(target: Any?, priority: MutationPriority, block: AnimateFloatSuspend)

    fun interface FloatValue {
        fun floatValue(): Float
    }
}

interface DraggableHost {
    val dragState: AnimationController
}

fun interface AnchorMap {
    fun positionOf(value: Any?): Float
}

fun interface DragScope {
    fun dragTo(offset: Float, velocity: Float)
}

interface AnimationConfig {
    val spec: Any?
}

enum class MutationPriority { Default }

/** Each animated value: dragged to and kept in [current]. */
class OffsetUpdate(private val scope: DragScope?, private val current: FloatRef, kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope?.dragTo(value, velocity)
        current.element = value
    }
}

/** animate(initial, target, velocity, spec, block): as the stand-in's animations, it lands on the target at once. */
fun animate(start: Float, target: Float, velocity: Float, spec: Any?, update: OffsetUpdate, continuation: Continuation?): Any? {
    // start and spec are ignored, and update runs once with the target. Compose's animate calls it
    // on each frame along the spec from start, so here a drag lands with no offsets in between.
    update(target, velocity)
    return Unit
}

// Scroll capture's target: a semantics node's scroll-by-offset action and axis range.
interface ScrollTarget {
    val node: Node

    interface Node {
        val config: Config
    }

    interface Config {
        val properties: Map<Any, Any?>

        operator fun get(key: Any): Any?
    }
}

object ScrollActionKeys {
    val scrollByOffset: Any = "ScrollByOffset"
}

object ScrollPropertyKeys {
    val axisRange: Any = "VerticalScrollAxisRange"
}

interface ScrollAxisRange

// Smart selection: the text's locales and the classification state under its mutex.
interface SelectionSource {
    val stateMutex: Mutex
    val classificationState: StateRef

    fun locales(): LocaleList

    fun buildState(text: CharSequence, range: Long, classification: TextClassification): Any?

    suspend fun check(text: CharSequence, range: Long, classifier: TextClassifier)
}

/** TextRange: start in the high, end in the low 32 bits. */
class TextRange(val packedValue: Long) {
    companion object {
        fun start(packed: Long) = (packed shr 32).toInt()

        fun end(packed: Long) = packed.toInt()
    }
}

fun installApi31(builder: TextSelection.Request.Builder) {
    builder.setIncludeTextClassification(true)
}

// Pointer input as TooltipBox's handlers read it: the pass, the await scope, an event and a change.
enum class PointerEventPass { Main }

interface AwaitPointerEventScope {
    fun c(pass: PointerEventPass, continuation: Continuation): Any?
}

interface PointerEvent {
    val a: List<Any?>
    val f: Int
}

interface PointerInputChange {
    val i: Int
}

/** The tooltip's state: shown and dismissed. */
interface PointerController {
    fun show()

    fun cancel()
}

class TriggerAction(private val trigger: PointerController, completion: Continuation?, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        trigger.show()
        return Unit
    }
}

/** TooltipBox's gestures in coroutineScope: mode 1 shows on mouse hover; mode 0 (long press) has no detector here. */
class PointerGestureBlock(private val scope: PointerScope, private val controller: PointerController, completion: Continuation?,
    private val mode: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = if (mode == 1.toByte()) {
        callSuspend(continuation as Continuation) { scope.awaitPointerEventScope(StateCollector(coroutineScope as CoroutineScope, controller, null)) }
    } else {
        // Mode 0 returns at once. TooltipBox's long-press handler waits for a long press and then
        // shows the tooltip, so in this stub touch never shows it.
        Unit
    }
}

class SyncSource(
    val floatAnimation: AnimatedValue<Float>,
    val floatSpec: Any?,
    val offsetAnimation: AnimatedValue<PackedOffset>,
    val offsetSpec: Any?,
    val restingOffset: Long,
)

class StateHolder2(val primary: AnimatedValue<Float>, val primarySpec: Any?, val secondary: AnimatedValue<Float>, val secondarySpec: Any?)

class SourceCallback(val source: Any?, val kind: Int)

// A state mutated under its mutex: the block applies the amount.
interface StateHolder {
    val mutex: Mutex

    fun mutate(amount: Float, scope: CoroutineScope?)

    /** The value it holds, as ReloadAction's kind 9 reads it. */
    fun current(): Any?
}

class MutationBlock(private val holder: StateHolder, private val amount: Float, private val scope: CoroutineScope?,
    completion: Continuation?) : suspend () -> Unit {
    override suspend fun invoke() = holder.mutate(amount, scope)
}

object MutationLock {
    fun mutate(mutex: Mutex, block: MutationBlock, continuation: Continuation): Any? = callSuspend(continuation) { mutex.withLock { block() } }
}

interface StateMachine

interface Source {
    suspend fun load(): Any?
}

interface FlowSource {
    suspend fun collectWith(active: Boolean, collector: FlowCollectorBlock)
}

/** Each collected value goes to [sink]. */
class FlowCollectorBlock(completion: Continuation?, private val sink: KeyEventPredicate, upstream: FlowSource, shared: Boolean,
    active: Boolean) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.onEvent(value)
    }
}

// Stand-ins for the library roles of CoroutineTask's kinds, under the names it gives them, with only
// the members it calls: Play Services Block Store's retrieve call (kind 0; the app keeps its device
// id in DataStore, DeviceInfo, so nothing makes a DeviceUuidReader), Compose's frame clock (16),
// Animatable and spring (12, 13), pager snapping (18) and text field selection (22 commit, 24 cut).
// The Compose stand-in's text fields are EditTexts and its animations jump, so nothing builds these
// owners.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

class DeviceUuidReader(@JvmField val client: BlockstoreReader)

fun interface BlockstoreReader {
    fun execute(method: Int, call: ApiCallBuilder): Deferred<Any?>
}

class BytesRequest(val keys: List<String>, val retrieveAll: Boolean)

class RetrieveCall(val client: BlockstoreReader, val request: BytesRequest)

/** TaskApiCall's builder; the call it builds is itself. */
class ApiCallBuilder {
    @JvmField var features: Array<Any?> = emptyArray()
    @JvmField var call: RetrieveCall? = null
    @JvmField var autoResolveMissingFeatures = true
    @JvmField var methodKey = 0

    fun build() = this

    companion object {
        @JvmStatic
        fun builder() = ApiCallBuilder()
    }
}

object FrameClock {
    /** withFrameNanos in Java form: [onFrame] gets the frame's time. */
    fun awaitFrame(continuation: Continuation, onFrame: FrameCallback): Any? = callSuspend(continuation) {
        // Waits a fixed 16 ms of wall time and passes System.nanoTime(), where Compose's
        // withFrameNanos waits for the next display frame and passes that frame's time.
        delay(16)
        onFrame(System.nanoTime())
    }
}

/** Kind 16: a scope that waits for frames while [taskContext] is active. */
fun interface TaskScope {
    fun taskContext(): CoroutineContext
}

/** The frame callback kind 16 waits with: it only marks the frame. */
class FrameCallback(kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}

typealias AnimatableValue = AnimatedValue<*>

interface OffsetAnimator {
    val offset: Any?
}

interface AnimatedHolder {
    val animatable: AnimatedValue<Float>
}

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold) in $default form; the stand-in's animations jump, so no spec is kept. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): Any? = null
}

object AnimationRunner {
    /** Animatable.animateTo(target, spec, block) in Java form. */
    @JvmStatic
    fun animateTo(animatable: AnimatedValue<*>, target: Any?, spec: Any?, block: Any?, continuation: Continuation): Any? =
        AnimatedValue.animateToWithDefaults(animatable, target, spec, block, continuation, 0)
}

/** The per-frame block kind 12 animates with: nothing to do on a frame. */
class AnimationLambda(kind: Byte) : (Any?) -> Unit {
    override fun invoke(animatable: Any?) = Unit
}

/** Kind 18: snaps a pager to where its scroll position stands in pages. */
interface PagedScrollState {
    val scroller: PageScroller
    val position: ScrollPosition

    fun pageSize(): Float
}

interface PageScroller {
    val animation: PageAnimation
}

interface PageAnimation {
    val running: StateRef

    fun snapTo(continuation: Continuation, page: Float): Any?
}

fun interface ScrollPosition {
    fun current(): Float
}

typealias StyledText = AnnotatedText

/** TextRange: start in the high, end in the low 32 bits of [packed]. */
class TextSpan(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun start(packed: Long) = (packed shr 32).toInt()

        @JvmStatic
        fun end(packed: Long) = packed.toInt()

        @JvmStatic
        fun isCollapsed(packed: Long) = start(packed) == end(packed)
    }
}

object RangePacking {
    /**
     * Negative start or end values are packed as they are, while Compose's TextRange rejects them.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Kind 22: commits the selected text to the field's input. */
interface TextFieldSession {
    val inputHandler: TextInputHandler?

    /** The selected text and its range (a TextSpan), or null. */
    fun currentSelection(): Pair<Any?, Any?>?
}

fun interface TextInputHandler {
    fun commit(text: StyledText, selection: Long, continuation: Continuation): Any?
}

/** Kind 24: TextFieldSelectionManager's cut, over a TextFieldValue (TextFieldState.Value). */
interface TextSelectionManager {
    val onValueChange: (TextFieldState.Value) -> Unit
    val state: TextEditState
    val clipboard: Any?

    fun currentValue(): TextFieldState.Value

    fun isEditable(): Boolean

    fun setHandleState(state: HandleState)

    companion object {
        // The selection is kept as given, while Compose's TextFieldValue clamps it to the length
        // of its text.
        @JvmStatic
        fun createValue(text: CharSequence, selection: Long) = TextFieldState.Value(AnnotatedText(text.toString()), selection)
    }
}

class TextEditState {
    @JvmField var textChanged = false
}

object TextValueUtils {
    private fun TextFieldState.Value.min() = minOf(TextSpan.start(selection), TextSpan.end(selection))

    private fun TextFieldState.Value.max() = maxOf(TextSpan.start(selection), TextSpan.end(selection))

    @JvmStatic
    fun selectedText(value: TextFieldState.Value) = AnnotatedText(value.styledText.text.substring(value.min(), value.max()))

    @JvmStatic
    fun textBeforeSelection(value: TextFieldState.Value, maxChars: Int) =
        AnnotatedText(value.styledText.text.substring(maxOf(0, value.min() - maxChars), value.min()))

    @JvmStatic
    fun textAfterSelection(value: TextFieldState.Value, maxChars: Int) = value.styledText.text.let {
        AnnotatedText(it.substring(value.max(), minOf(it.length, value.max() + maxChars)))
    }
}

/** The platform clipboard as Compose's Clipboard: [setEntry] puts a clip on it. */
class AndroidClipboardAccess(private val manager: ClipboardManager) {
    fun setEntry(entry: ClipData) = manager.setPrimaryClip(entry)
}

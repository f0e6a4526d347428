// Stand-ins for Compose foundation's text selection (SelectionManager, the selection and its anchors,
// the selectables' registrar) under the names ViewModelActions gives them. The stand-in's text is
// plain TextViews that don't select, so nothing makes a SelectionManager; these keep what
// ViewModelActions reads and sets. Logger also stands for WorkManager's logger (its instance and tags).
package unnamed

import android.util.Log

/** A selection's anchor: the selectable it is in. */
class RangeEdge(@JvmField val selectableId: Long)

/** A selection from [start] to [end]. */
class RangePair(@JvmField val start: RangeEdge?, @JvmField val end: RangeEdge?)

/** Where the selection's handles and containers are. */
class SelectionInfo

/** A selectable's pending layout request. */
fun interface PendingRequest {
    fun cancel()
}

/** A node's layout coordinates. */
interface PointerInput {
    fun isAttached(): Boolean

    fun localToWindow(offset: Long): Long
}

/** A window position (packed x/y). */
data class PointOffset(val packed: Long)

/** A boolean state. */
class MutableFlag(initial: Boolean) : StateRef(initial)

/** What onGloballyPositioned/visibility reports: whether the container shows. */
fun interface Visibility {
    fun isVisible(): Boolean
}

/** A selection update's start. */
class RequestInfo

/** The subselections ViewModelActions rebuilds. */
class Merged

/** The selectables' subselections by selectable id. */
class Subselections {
    @JvmField
    val entries = HashMap<Long, Any>()

    @JvmField
    var size = 0

    fun containsKey(id: Long) = entries.containsKey(id)
}

/** The selectables of a SelectionContainer and their subselections. */
class HolderState {
    @JvmField
    val subselectionState = StateRef(Subselections())

    fun subselections() = subselectionState.value as Subselections

    /** The selectables in layout order within [container]. */
    fun sort(container: Any?) = ArrayList<Any?>()
}

class ViewModelHost {
    @JvmField val registrar = HolderState()
    @JvmField val startHandle = StateRef(null)
    @JvmField val endHandle = StateRef(null)
    @JvmField val selectionInfo = StateRef(null)
    @JvmField val active = MutableFlag(false)
    @JvmField val changeSignal = StateRef(null)
    @JvmField val pendingRequests = HashMap<Long, PendingRequest>()
    @JvmField val focusTarget = Any()
    @JvmField var pointerInput: PointerInput? = null
    @JvmField var lastPosition: PointOffset? = null
    private var selection: RangePair? = null

    fun currentSelection() = selection

    fun setSelection(selection: RangePair?) {
        this.selection = selection
    }

    fun clearSelection() = setSelection(null)

    fun requireContainer(): PointerInput = pointerInput!!

    fun onFocusChanged(focused: Boolean) {
        if (!focused) clearSelection()
    }

    /**
     * Both handle updates do nothing here, unlike Compose's SelectionManager, which repositions
     * the handles.
     */
    fun refreshHandles() {
    }

    fun updateHandleOffsets() {
    }
}

/** The selection-update start (kind 5) a selection gesture runs. */
class ChildAction(private val host: ViewModelHost, private val kind: Byte)

/** The comparator (kind 15) that orders selectables. */
class SortOrder(private val kind: Byte)

/** The step (kind 1) that extends [selection] over a selectable. */
class StepSelector(private val selection: RangePair, private val kind: Byte)

/**
 * combine returns an empty Merged whatever it is passed, and HolderState.sort always returns an
 * empty list, whereas Compose merges and orders the real selectables.
 */
object Merger {
    @JvmStatic
    fun combine(selection: RangePair, selectables: List<*>, layout: Any, order: Any, step: Any) = Merged()
}

/**
 * requestFocus does nothing here, unlike FocusRequester.requestFocus, so focus never moves.
 */
object FocusState {
    @JvmStatic
    fun requestFocus(target: Any?) {
    }
}

object Logger {
    @JvmStatic
    fun report(message: String) {
        Log.e("Selection", message)
    }

    /** WorkManager's logger: the one instance, and a tag: "WM-" and at most 20 characters of the name. */
    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun get() = this

    fun error(tag: String, message: String, e: Throwable) {
        Log.e(tag, message, e)
    }

    @JvmStatic
    fun tag(name: String) = "WM-" + name.take(20)
}

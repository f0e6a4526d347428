// Stand-ins for the library roles R8 merged into DeferredAction's kinds 0, 6 and 12 (which library
// each is, the code does not say; nothing in the app builds those kinds).
package unnamed

/** Kind 0: what is released, and the store closed after it. */
interface ActivityRef

interface StoreHandle

interface Releasable {
    fun release(force: Boolean)
}

interface ClosableStore {
    fun close()
}

/**
 * Kind 6: an owner whose view models are cleared before its onCleared runs. CountAction's receiver
 * too: its kind 0 sends a screen's model Reset, kind 1 reloads it (models of screens the tree does not
 * hold), its other kinds are NavController's updateOnBackPressedCallbackEnabled ([group] the back
 * callback, enabled while [enabled] and more than one entry of [tree] is not a graph; the stand-in
 * NavController answers that itself in isEnabled). Nothing builds one.
 */
abstract class ViewModelOwner {
    @JvmField val models = ArrayList<androidx.lifecycle.ViewModel>()
    @JvmField var group: EnableableGroup? = null
    @JvmField var enabled = true
    @JvmField val tree = BackStack()

    abstract fun reload()

    abstract fun onEvent(event: Any?)

    companion object {
        // This only empties the list, and action is ignored: no ViewModel is cleared or has its
        // onCleared run, unlike lifecycle's ViewModelStore.clear().
        @JvmStatic
        fun clearViewModels(owner: ViewModelOwner, action: ClearAction) = owner.models.clear()

        @JvmStatic
        fun dispatch(owner: ViewModelOwner, event: Any?) = owner.onEvent(event)
    }
}

object Reset

class BackStack {
    @JvmField val children = ChildList()
}

class ChildList : ArrayList<Child>()

/** A back-stack entry and its destination ([node]: a LeafNode when it is a graph). */
class Child(@JvmField val node: Any?)

interface LeafNode

object ClearAction

/** Kind 12: a result waiting in [value] for its callback or handler. */
class ResultHolder(@JvmField val value: Any?)

fun interface ResultHandler {
    fun handle(value: Any?)
}

class SuccessResult(@JvmField val value: Any?, @JvmField val callback: Function1<Any?, Any?>?)

class ErrorResult(@JvmField val error: Throwable, @JvmField val callback: Function1<Any?, Any?>?)

class ScopeOwner

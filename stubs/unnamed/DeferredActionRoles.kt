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

/** Kind 6: an owner whose view models are cleared before its onCleared runs. */
class ViewModelOwner {
    @JvmField val models = ArrayList<androidx.lifecycle.ViewModel>()

    companion object {
        @JvmStatic
        fun clearViewModels(owner: ViewModelOwner, action: ClearAction) = owner.models.clear()
    }
}

object ClearAction

/** Kind 12: a result waiting in [value] for its callback or handler. */
class ResultHolder(@JvmField val value: Any?)

fun interface ResultHandler {
    fun handle(value: Any?)
}

class SuccessResult(@JvmField val value: Any?, @JvmField val callback: Function1<Any?, Any?>?)

class ErrorResult(@JvmField val error: Throwable, @JvmField val callback: Function1<Any?, Any?>?)

class ScopeOwner

/*
 * Declares the members TaskContinuation's variants touch on their owners: a details model with its
 * api, item, state and language, and a catalogue model whose repository CatalogQuery reads.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The owners of TaskContinuation's app variants. Variants 7 and 8 (an item fetched into its page, and
// a page's details loaded in the chosen language) have none in the app, whose pages load in their own
// view models: only the members those variants call. Java-form members give their value or
// COROUTINE_SUSPENDED.

interface DetailsModel {
    val api: DetailsApi
    var item: ItemData?
    val state: MutableStateFlow<Any?>
    val target: Any?
    val language: StateFlow<Any?>

    fun refresh()
}

interface DetailsApi {
    fun fetchItem(id: String, continuation: Continuation): Any?

    fun loadDetails(target: Any?, language: String, continuation: Continuation): Any?
}

interface ItemRef {
    val id: String
}

typealias ItemData = Any

/** Variant 14's owner: the catalogue's state and where it comes from (StoreViewModel). */
interface CatalogModel {
    val state: MutableStateFlow<LoadState>
    val repository: CatalogRepository
}

/** The catalogue's load, which variant 14 runs in coroutineScope: the destinations that have plans. */
class CatalogQuery(private val model: CatalogModel, completion: Continuation?, kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The continuation arrives untyped and is cast. The catalogue is wrapped in LoadSuccess only
     * after getCatalog returns, and nothing here builds an error state.
     */
    override fun invoke(scope: Any?, continuation: Any?) = callSuspend(continuation as Continuation) { LoadSuccess(model.repository.getCatalog()) }
}

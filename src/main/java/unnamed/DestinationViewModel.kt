/*
 * Two view models that load catalogue data into a state flow. Each starts loading when it is
 * constructed and works in the scope it is given, or else in viewModelScope. DestinationViewModel
 * reads one destination and its plans; StoreViewModel hands its load to a task object.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A destination's page: the destination and its plans from [repository]; it works in [scope] (by default its own). */
class DestinationViewModel(
    @JvmField val destinationId: String,
    @JvmField val repository: CatalogRepository,
    scope: CoroutineScope? = null,
) : ViewModel() {
    @JvmField val scope = scope ?: viewModelScope

    @JvmField val state = MutableStateFlow<LoadState>(LoadingState)

    /** True while a pull-to-refresh runs (the page keeps showing what it has). */
    @JvmField val refreshing = MutableStateFlow(false)

    init {
        retry()
    }

    fun retry() {
        scope.launch { load(false) }
    }

    fun refresh() {
        scope.launch { load(true) }
    }

    suspend fun load(refresh: Boolean) {
        // A first load or retry shows the loading state; a refresh only raises the flag, so the
        // current content stays on screen.
        if (refresh) refreshing.value = true else state.value = LoadingState
        state.value = try {
            val destination = repository.getDestination(destinationId)
            // A missing destination becomes LoadError(true), the same flag that a 404 gives below.
            if (destination == null) LoadError(true) else LoadSuccess(DestinationDetails(destination, repository.fetchPlansForDestination(destinationId)))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled scope stops the load instead of turning into
            // an error state.
            throw e
        } catch (e: Exception) {
            // A failed refresh keeps the page it had.
            if (refresh && state.value is LoadSuccess) state.value else LoadError(e is ApiException && e.code == 404)
        } finally {
            // Runs on success, error and cancellation alike, so the refresh indicator never stays
            // on.
            refreshing.value = false
        }
    }
}

/** The catalogue's first page: the destinations that have plans, loaded by TaskContinuation's variant 14. */
class StoreViewModel(override val repository: CatalogRepository, scope: CoroutineScope? = null) : ViewModel(), CatalogModel {
    @JvmField val scope = scope ?: viewModelScope

    override val state = MutableStateFlow<LoadState>(LoadingState)

    init {
        reload()
    }

    fun reload() {
        Launchers.launch(scope, null, null, TaskContinuation(this, null, 14.toByte()), 3)
    }
}

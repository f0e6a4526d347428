package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A plan's page: the plan with its destination, and the checkout that buys it. */
class PlanViewModel(
    @JvmField val planId: String,
    @JvmField val repository: CatalogRepository,
    @JvmField val checkout: CheckoutController,
    /** Whether this device takes an eSIM, shown before buying. */
    @JvmField val compatibility: CompatibilityStatus,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val planState = MutableStateFlow<LoadState>(LoadingState)

    init {
        reload()
    }

    fun reload() {
        scope.launch {
            planState.value = LoadingState
            planState.value = try {
                val plan = repository.fetchPlan(planId)
                val destination = plan?.let { repository.getDestination(it.destinationId) }
                if (destination == null) LoadError(true) else LoadSuccess(PlanDetails(plan, destination))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadError(false)
            }
        }
    }
}

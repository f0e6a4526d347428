/*
 * Construction wires a CheckoutController to the order service, a PurchaseStore over prefs and the
 * shared scope, then starts the first plan load. Later loads come only from reload, and each one
 * writes LoadingState to planState and then a single result.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A plan's page: the plan with its destination, and the checkout that buys it, or the [target] top-up
 * of an eSIM (with [orders], the pending order kept in [prefs], reviews asked through [reviews], paid
 * by SBP when the config's [sbpEnabled] says so); it works in [scope] (by default its own).
 */
class PlanViewModel(
    @JvmField val planId: String,
    @JvmField val repository: CatalogRepository,
    orders: OrderApiService,
    prefs: SharedPreferences,
    reviews: ReviewManager?,
    /** Whether this device takes an eSIM, shown before buying. */
    @JvmField val compatibility: CompatibilityStatus,
    scope: CoroutineScope? = null,
    target: OrderTarget = PlanOrder(planId),
    sbpEnabled: Flow<Any?> = flowOf(true),
) : ViewModel() {
    /**
     * With no scope given, viewModelScope is used, so launched work ends when the model is
     * cleared. Initializers below write this.scope because, inside them, the bare name is the
     * nullable parameter.
     */
    @JvmField val scope = scope ?: viewModelScope

    /**
     * sbpEnabled is collected eagerly with false as its start value, so SBP counts as off until
     * the flow's first value arrives.
     */
    @JvmField val checkout = CheckoutController(target, orders, PurchaseStore(prefs), this.scope, reviews, sbpEnabled.stateIn(this.scope, SharingStarted.Eagerly, false))

    /** Whether a promo code is being applied (the buy button waits), and the one applied. */
    @JvmField val inputState = checkout.loading

    @JvmField val inputText = checkout.token

    @JvmField val planState = MutableStateFlow<LoadState>(LoadingState)

    init {
        reload()
    }

    fun reload() {
        scope.launch {
            planState.value = LoadingState
            planState.value = try {
                val plan = repository.fetchPlan(planId)
                // A missing plan and a missing destination both end in LoadError(true). For
                // example, fetchPlan returning null skips getDestination entirely.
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

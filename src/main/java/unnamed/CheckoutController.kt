/*
 * Runs one checkout for a single order target. It loads a quote, starts PurchaseFlow with a mode
 * number, and waits for the backend order to carry a code, publishing each step through
 * StateFlows. Every state change goes through setState. The coroutines launched on scope re-read
 * that state between suspensions, so moving the state on stops an older loop. A pending order
 * saved for this target is resumed at construction, completion clears it and may request a review,
 * and failures become Error states through logError.
 */
package unnamed

import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * isRetrying and isPolling record which start method began the current attempt, or whether a
 * resumed order used SBP. They later steer handleStateChange and the loading flag passed to
 * completePurchase.
 */
class CheckoutController(
    val paymentSource: OrderTarget,
    val api: OrderApiService,
    @JvmField val purchaseStore: PurchaseStore,
    @JvmField val scope: CoroutineScope,
    val purchaseTracker: ReviewManager?,
    /** Whether the config lets the order be paid by SBP (SessionCache.sbpEnabled). */
    @JvmField val sbpEnabled: StateFlow<Any?> = MutableStateFlow(true),
) {
    /**
     * The order being paid. It is reused by fetchToken and kept by finish and init, and
     * completePurchase sets it to null once it reaches Finished or Unconfirmed.
     */
    @JvmField var purchase: Purchase? = null
    /**
     * The most recently launched checkout coroutine; most paths cancel it before launching a
     * replacement. The background poll started in init is not stored here.
     */
    @JvmField var pollJob: Job? = null
    var orderId: String? = null
    val mutableData = MutableStateFlow<DataState>(DataState.Loading)
    @JvmField val data: StateFlow<DataState> = mutableData.asStateFlow()
    val mutableState = MutableStateFlow<CheckoutState>(CheckoutState.Idle)
    @JvmField val state: StateFlow<CheckoutState> = mutableState.asStateFlow()
    /**
     * Passed to quoteOrder and createOrder; startPurchase refuses to start while it is null.
     */
    @JvmField val mutableToken = MutableStateFlow<String?>(null)
    @JvmField val token: StateFlow<String?> = mutableToken.asStateFlow()
    @JvmField val mutablePending = MutableStateFlow<Boolean?>(null)
    val pending: StateFlow<Boolean?> = mutablePending.asStateFlow()
    @JvmField val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    /**
     * Cleared at each start and when completePurchase begins; pollInBackground sets PaymentTimeout
     * when its checks run out.
     */
    val mutableEvents = MutableStateFlow<CheckoutEvent?>(null)
    val events: StateFlow<CheckoutEvent?> = mutableEvents.asStateFlow()
    /**
     * True only while completePurchase runs; its finally block resets it even when it throws.
     */
    val mutableBusy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = mutableBusy.asStateFlow()
    var isRetrying: Boolean = false
    var isPolling: Boolean = false
    var current: Order? = null
    var lastCode: String? = null

    init {
        val saved = purchaseStore.load()
        // Only an order saved for this same target is resumed; one saved for another plan is left
        // in the store.
        if (saved != null && saved.plan == paymentSource.key) {
            // The saved order is waiting for its payment again, its page not reopened.
            purchase = Order(saved.orderId, PurchaseStatus.PendingPayment, null, null)
            setState(if (saved.sbp) CheckoutState.SbpPageReady(null) else CheckoutState.PaymentPageReady(null))
            // A saved SBP order resumes with the flags startRecovery sets, any other with those of
            // retryPurchase, so later errors take the matching branches in handleStateChange.
            isRetrying = saved.sbp
            isPolling = !saved.sbp
            scope.launch { pollInBackground() }
        }
    }

    /**
     * Picks the next step from the current state for the held purchase. It does nothing without a
     * purchase, while Completing, or for an error other than Network or Timeout.
     */
    fun handleStateChange() {
        val order = purchase ?: return
        val currentState = currentState()
        if (currentState == CheckoutState.Completing) return
        if (currentState is CheckoutState.PaymentPageReady || currentState is CheckoutState.SbpPageReady) {
            pollJob?.cancel()
            setState(CheckoutState.Checking)
            // From a page-ready state loading is true, so a code-less end with the order still
            // PendingPayment goes back to Idle instead of Unconfirmed.
            pollJob = scope.launch { completePurchase(order, 60, true) }
            return
        }
        if (currentState is CheckoutState.Error) {
            val reason = currentState.reason
            // After retryPurchase a network error only triggers a quiet re-poll; any other network
            // or timeout error restarts the full completion check.
            if (reason == FailureReason.Network && isPolling) {
                pollJob?.cancel()
                setState(CheckoutState.Idle)
                pollJob = scope.launch { pollUntilDone(order) }
                return
            }
            if (reason == FailureReason.Network || reason == FailureReason.Timeout) {
                pollJob?.cancel()
                setState(CheckoutState.Completing)
                val retrying = isRetrying
                pollJob = scope.launch { completePurchase(order, 60, retrying) }
            }
        } else if (currentState == CheckoutState.Idle && (isPolling || isRetrying)) {
            // Unlike the branches above, this one launches without cancelling pollJob first.
            pollJob = scope.launch { pollUntilDone(order) }
        }
    }

    // Re-reads the order every two seconds until it carries a code; network failures are retried up to three times in a row.
    suspend fun quoteAndComplete(order: Purchase, maxAttempts: Int): String? {
        // Counts consecutive network failures only, since every successful fetch resets it.
        var failures = 0
        throwIfFailed(order)
        var current = order
        var attempts = 0
        // With maxAttempts 60 this waits about 120 seconds, and a failed fetch still uses up an
        // attempt. Example: three network failures followed by a success leave failures at 0,
        // while a fourth failure in a row throws.
        while (current.error == null && attempts < maxAttempts) {
            attempts++
            delay(2000L)
            val fetched = try {
                val result = api.getOrder(order.id)
                failures = 0
                result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failures++
                if (classify(e) != FailureReason.Network || failures > 3) {
                    throw e
                }
                continue
            }
            if (fetched == null) {
                // A missing order is reported as NotFound rather than polled again.
                throw CheckoutException(FailureReason.NotFound)
            }
            throwIfFailed(fetched)
            current = fetched
        }
        // Null here means the attempts ran out without a code.
        return current.error
    }

    suspend fun completePurchase(order: Purchase, maxAttempts: Int, loading: Boolean) {
        mutableEvents.value = null
        mutableBusy.value = true
        try {
            val code = try {
                quoteAndComplete(order, maxAttempts)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A network error escaping quoteAndComplete means more than three in a row, and it
                // is reported as Timeout, which handleStateChange retries like a network error.
                if (classify(e) == FailureReason.Network) {
                    throw CheckoutException(FailureReason.Timeout)
                }
                throw e
            }
            if (code == null) {
                if (loading) {
                    // If this extra fetch fails, the order counts as not pending and falls through
                    // to Unconfirmed.
                    val latest = runCatching { api.getOrder(order.id) }.getOrNull()
                    if (latest?.status == PurchaseStatus.PendingPayment) {
                        setState(CheckoutState.Idle)
                        return
                    }
                }
                purchase = null
                // From here on the purchase and its saved copy are dropped, so the next fetchToken
                // creates a new order.
                purchaseStore.clear()
                setState(CheckoutState.Unconfirmed)
                return
            }
            purchase = null
            purchaseStore.clear()
            setState(CheckoutState.Finished(code))
            // A plan purchase counts toward a repeat-purchase review, an eSIM order requests a
            // top-up review every time, and any other target does nothing.
            when (paymentSource) {
                is PlanOrder -> {
                    if (purchaseTracker != null) {
                        val prefs: SharedPreferences = purchaseTracker.prefs
                        // The count lives in the review manager's preferences, and a review is
                        // requested from the second completed plan purchase on. Example: a stored
                        // 1 becomes 2, which meets the threshold.
                        val completed = prefs.getInt("review.completedPurchases", 0) + 1
                        prefs.edit().putInt("review.completedPurchases", completed).apply()
                        if (completed >= 2) {
                            purchaseTracker.maybeRequestReview(ReviewTrigger.RepeatPurchase)
                        }
                    }
                }
                is EsimOrder -> purchaseTracker?.maybeRequestReview(ReviewTrigger.TopUp)
            }
        } finally {
            mutableBusy.value = false
        }
    }

    fun resetError() {
        if (currentState() is CheckoutState.Error) {
            setState(CheckoutState.Idle)
        }
    }

    /**
     * Relaunching gives the background poll a fresh budget of 60 checks.
     */
    fun restartPolling() {
        if (isPending() && purchase != null) {
            pollJob?.cancel()
            pollJob = scope.launch { pollInBackground() }
        }
    }

    fun logError(e: Exception, label: String) {
        val reason = classify(e)
        Log.e("Checkout", "$label: $reason")
        purchaseTracker?.dismissed = true
        // Only non-retriable errors drop the saved order; the purchase field itself is left set.
        if (!reason.isRetriable) {
            purchaseStore.clear()
        }
        setState(CheckoutState.Error(reason))
    }

    fun currentData(): CheckoutData? = (mutableData.value as? DataState.Loaded)?.data

    fun currentState(): CheckoutState = mutableState.value

    fun isPending(): Boolean = currentState() is CheckoutState.PaymentPageReady || currentState() is CheckoutState.SbpPageReady

    fun refresh() {
        scope.launch { fetchWithRetry(paymentSource, 0) }
    }

    fun startPurchase() {
        val checkoutData = currentData() ?: return
        // Besides the state, this needs a loaded quote that can be paid and a non-null token;
        // retryPurchase and startRecovery check only the state and that a quote is loaded.
        if (!currentState().canRetry() || !checkoutData.canPay() || mutableToken.value == null) return
        isRetrying = false
        isPolling = false
        mutableEvents.value = null
        setState(CheckoutState.Starting)
        // Apart from their guards, the three start methods differ only in the two flags and the
        // number given to PurchaseFlow.
        pollJob = scope.launch { PurchaseFlow(0, this@CheckoutController)() }
    }

    fun retryPurchase() {
        if (!currentState().canRetry() || currentData() == null) return
        isRetrying = false
        isPolling = true
        mutableEvents.value = null
        setState(CheckoutState.Starting)
        pollJob = scope.launch { PurchaseFlow(1, this@CheckoutController)() }
    }

    fun startRecovery() {
        if (!currentState().canRetry() || currentData() == null) return
        isRetrying = true
        isPolling = false
        mutableEvents.value = null
        setState(CheckoutState.Starting)
        pollJob = scope.launch { PurchaseFlow(2, this@CheckoutController)() }
    }

    // Loads the quote for the target and the applied promo code; network failures are tried
    // again twice, two seconds apart.
    suspend fun fetchWithRetry(target: OrderTarget?, attempt: Int) {
        mutableData.value = DataState.Loading
        try {
            // A null quote fails the !! and is handled like any other exception.
            mutableData.value = DataState.Loaded(api.quoteOrder(target ?: paymentSource, mutableToken.value)!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (classify(e) == FailureReason.Network && attempt < 2) {
                delay(2000L)
                // Each retry sets Loading again before its request.
                return fetchWithRetry(target, attempt + 1)
            }
            mutableData.value = DataState.Failed(classify(e))
        }
    }

    // Ends a check after the return that found the order not yet completed: it stays the purchase
    // to resume.
    fun finish(order: Purchase) {
        purchase = order
    }

    suspend fun fetchToken(): Purchase {
        // Returning the held purchase keeps repeated calls from creating a second order while one
        // is in progress.
        purchase?.let { return it }
        val created = api.createOrder(paymentSource, mutableToken.value)
        purchase = created
        return created
    }

    suspend fun pollUntilDone(order: Purchase) {
        // Eight checks, the first immediate and the rest two seconds apart, about 14 seconds in
        // all; fetch errors are skipped.
        for (attempt in 0 until 8) {
            if (attempt > 0) delay(2000L)
            if (currentState() != CheckoutState.Idle) return
            val latest = runCatching { api.getOrder(order.id) }.getOrNull()
            if (latest == null || !isPaid(latest)) continue
            // Checked again because the state may change while the fetch is suspended, and the
            // newer step wins.
            if (currentState() != CheckoutState.Idle) return
            setState(CheckoutState.Completing)
            try {
                completePurchase(latest, 60, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures end in an Error state through logError, so only cancellation leaves
                // this loop as an exception.
                logError(e, "Выдача после возврата")
            }
            return
        }
    }

    fun setState(newState: CheckoutState) {
        mutableState.value = newState
    }

    suspend fun pollInBackground() {
        val order = purchase ?: return
        // Sixty checks, each after a two-second wait, about two minutes in all; the loop stops as
        // soon as the page-ready state is left.
        for (attempt in 0 until 60) {
            delay(2000L)
            if (!isPending()) return
            val latest = runCatching { api.getOrder(order.id) }.getOrNull()
            // A failed fetch, an unpaid order or a state changed during the fetch just waits for
            // the next check.
            if (latest == null || !isPaid(latest) || !isPending()) continue
            setState(CheckoutState.Completing)
            try {
                completePurchase(latest, 60, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logError(e, "Выдача из фона")
            }
            return
        }
        // Out of checks while still page-ready, the screen returns to Idle with a PaymentTimeout
        // event, and the purchase and its saved copy are kept.
        if (isPending()) {
            setState(CheckoutState.Idle)
            mutableEvents.value = PaymentTimeout
        }
    }

    companion object {
        /**
         * The same three statuses that throwIfFailed turns into exceptions.
         */
        @JvmField
        val finalStates: Set<PurchaseStatus> = setOf(PurchaseStatus.Failed, PurchaseStatus.Refunded, PurchaseStatus.Cancelled)

        /**
         * Checks the status only while the order has no error value. A Cancelled order without a
         * reason is reported as Failed, and any other status passes.
         */
        @JvmStatic
        fun throwIfFailed(order: Purchase) {
            if (order.error == null) {
                when (order.status) {
                    PurchaseStatus.Failed -> throw CheckoutException(FailureReason.Failed)
                    PurchaseStatus.Refunded -> throw CheckoutException(FailureReason.Refunded)
                    PurchaseStatus.Cancelled -> throw CheckoutException(
                        if (order.reason != null) FailureReason.Cancelled else FailureReason.Failed
                    )
                    else -> {}
                }
            }
        }
    }
}

/*
 * Runs one promo-code attempt against a CheckoutController as a coroutine body. It asks the API
 * for a quote with the code and, on success, switches the checkout over to that code and its
 * quote.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * Kind 11: applies the promo [code] to the checkout [receiver]: quoted with it, a valid code becomes
 * the checkout's token (an order made without it is dropped) and its quote the data; pending tells
 * whether the code was taken.
 */
class PurchaseCoroutine(
    private val receiver: Any?,
    private val code: String,
    completion: Continuation?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun create(completion: Continuation?, value: Any?): Continuation = PurchaseCoroutine(receiver, code, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation?, p1) as PurchaseCoroutine).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        // The body runs once per instance; a later call returns Unit without asking for a quote
        // again.
        if (started) return kotlin.Unit
        started = true
        val controller = receiver as CheckoutController
        return callSuspend(this) {
            try {
                // A null quote fails the !! check and lands in the Exception branch, like any
                // other API failure.
                val quote = controller.api.quoteOrder(controller.paymentSource, code)!!
                controller.purchase = null
                controller.purchaseStore.clear()
                controller.mutableToken.value = code
                controller.mutableData.value = DataState.Loaded(quote)
                controller.mutablePending.value = true
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled attempt is not recorded as a rejected
                // code.
                throw e
            } catch (e: Exception) {
                controller.mutablePending.value = false
            } finally {
                // Runs on success, failure and cancellation alike, so the loading flag never stays
                // set.
                controller.mutableLoading.value = false
            }
        }
    }
}

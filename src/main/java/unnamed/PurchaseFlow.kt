/*
 * Runs one of three checkout paths chosen by variant: 0 redeems a promo order and completes it, 1
 * opens a card payment page, and any other value opens an SBP payment link. Each path first gets
 * an order from fetchToken, and the two page paths save it as pending before publishing the page
 * URL in the checkout state. Failures are logged, while cancellation is rethrown so the coroutine
 * still stops.
 */
package unnamed

import kotlinx.coroutines.CancellationException

internal class PurchaseFlow(
    private val variant: Byte,
    private val paymentModel: CheckoutController,
) {
    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> promo()
            1 -> paymentPage()
            else -> sbp()
        }
    }

    private suspend fun promo() {
        try {
            val order = paymentModel.fetchToken()
            paymentModel.setState(CheckoutState.Idle)
            // The state goes idle before redeeming, so it stays idle even if redeem or completion
            // fails.
            paymentModel.api.redeemOrder(order.id)
            paymentModel.completePurchase(order, 45, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            paymentModel.logError(e, "Промо-покупка")
        }
    }

    private suspend fun paymentPage() {
        // Kept outside the try so the OrderException handler can tell whether fetchToken had
        // already returned an order.
        var order: Order? = null
        try {
            val o = paymentModel.fetchToken()
            order = o
            val url = paymentModel.api.getPaymentPage(o.id)
            // Saving before the state change means the pending order is stored by the time the
            // page URL is published.
            savePending(o, sbp = false)
            paymentModel.setState(CheckoutState.PaymentPageReady(url))
        } catch (e: OrderException) {
            val o = order
            // With this error code and a known order the purchase is completed again.
            if (e.code == OrderErrorCode.ALREADY_PAID && o != null) {
                paymentModel.setState(CheckoutState.Idle)
                try {
                    paymentModel.completePurchase(o, 60, false)
                } catch (inner: CancellationException) {
                    throw inner
                } catch (inner: Exception) {
                    paymentModel.logError(inner, "Выдача после повтора")
                }
            } else {
                paymentModel.logError(e, "Страница оплаты")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            paymentModel.logError(e, "Страница оплаты")
        }
    }

    private suspend fun sbp() {
        try {
            val order = paymentModel.fetchToken()
            val url = paymentModel.api.getSbpPaymentUrl(order.id)
            savePending(order, sbp = true)
            paymentModel.setState(CheckoutState.SbpPageReady(url))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            paymentModel.logError(e, "Ссылка СБП")
        }
    }

    // Persists the order that awaits payment.
    private fun savePending(order: Order, sbp: Boolean) {
        val store = paymentModel.purchaseStore
        val key = paymentModel.paymentSource.key
        // commit writes synchronously, so the four keys are stored before orderId changes.
        store.prefs.edit()
            .putString("pending_order_id", order.id)
            .putString("pending_order_plan", key)
            .putBoolean("pending_order_sbp", sbp)
            .putLong("pending_order_saved_at", store.clock())
            .commit()
        paymentModel.orderId = order.id
    }
}

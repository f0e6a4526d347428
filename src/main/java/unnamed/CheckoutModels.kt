/*
 * Data types for a checkout. They cover what an order buys, the backend's order and its status,
 * the quote shown before paying, the checkout's states and one-off events, and the saved pending
 * order. OrderDto.toOrder maps the server's status string onto PurchaseStatus by key. classify
 * turns any caught exception into a FailureReason, which a Failed or Error state carries.
 * PurchaseStore reads and clears the pending order under four preference keys.
 */
package unnamed

import android.content.SharedPreferences
import java.math.BigDecimal

// Buying a plan or a top-up, as CheckoutController, PurchaseFlow and OrderApiService work with it.

/** What an order buys; [key] names it in the saved pending order. */
sealed class OrderTarget {
    abstract val key: String
}

/** A new eSIM with [planId]. */
class PlanOrder(val planId: String) : OrderTarget() {
    /**
     * A plan order is keyed by its plan id alone.
     */
    override val key get() = planId
}

/** [tariff] added to the eSIM [esimId], bought with [plan] for [country]. */
class EsimOrder(val plan: Plan, val tariff: TopUp, val esimId: String, val country: Destination) : OrderTarget() {
    /**
     * For example, eSIM "e1" topped up with tariff "t5" gives the key "e1/t5", so two top-ups of
     * one eSIM differ only by tariff.
     */
    override val key get() = "$esimId/${tariff.id}"
}

/**
 * key is the wire string that toOrder matches the server's status against.
 */
enum class PurchaseStatus(val key: String) {
    PendingPayment("pending_payment"),
    Paid("paid"),
    Completed("completed"),
    Failed("failed"),
    Refunded("refunded"),
    Cancelled("cancelled"),
}

/** A link the order still needs opened (a bank's confirmation page); a new [code] means a new link. */
class Redirect(val code: String, val target: String)

/**
 * An order at the backend. [error] is the code a completed order carries (the eSIM it issued or
 * topped up), null until then; [reason] is why it failed, when the server says.
 */
class Order(val id: String, val status: PurchaseStatus, val error: String?, val reason: String?, val redirect: Redirect? = null)

typealias Purchase = Order

fun OrderDto.toOrder(): Order {
    // first throws NoSuchElementException when the server sends a status that matches no entry's
    // key, e.g. "expired".
    val status = PurchaseStatus.entries.first { it.key == status }
    // The eSIM id is kept only for a Completed order, so error stays null for a Paid order even
    // when the DTO carries an id.
    return Order(id, status, esimId.takeIf { status == PurchaseStatus.Completed }, failure?.message, redirect?.let { Redirect(it.code, it.url) })
}

/** Paid at the backend: the eSIM is on its way or issued. */
fun isPaid(order: Order) = order.status == PurchaseStatus.Paid || order.status == PurchaseStatus.Completed

class Discount(val code: String, val percent: Int, val amount: Price)

/** The price of [order] for [country] as quoted, after [discount] when a promo code gave one. */
class QuoteResult(@JvmField val order: Plan, @JvmField val country: Destination, @JvmField val price: Price, @JvmField val discount: Discount?) {
    /** The promo code covers the whole price: the order is redeemed instead of paid. */
    fun canPay() = price.amount.signum() == 0
}

typealias CheckoutData = QuoteResult

/** The quote the checkout shows. */
sealed class DataState {
    object Loading : DataState()

    class Loaded(@JvmField val data: CheckoutData) : DataState()

    class Failed(@JvmField val reason: FailureReason) : DataState()
}

enum class OrderErrorCode { NOT_FOUND, MissingPaymentUrl, ALREADY_PAID }

class OrderException(val code: OrderErrorCode) : Exception(code.name)

/**
 * isRetriable marks the transient reasons; only Network and Timeout are true.
 */
enum class FailureReason(val isRetriable: Boolean) {
    Network(true),
    Timeout(true),
    NotFound(false),
    Failed(false),
    Refunded(false),
    Cancelled(false),
}

class CheckoutException(val reason: FailureReason) : Exception(reason.name)

/**
 * Order matters: a CheckoutException keeps its own reason before the type checks below run.
 * Anything unmatched becomes Failed, including an ApiException with code 500.
 */
fun classify(e: Exception): FailureReason = when {
    e is CheckoutException -> e.reason
    e is NetworkException -> FailureReason.Network
    /**
     * && binds tighter than ||, so either an OrderException with NOT_FOUND or an ApiException with
     * code 404 maps to NotFound.
     */
    e is OrderException && e.code == OrderErrorCode.NOT_FOUND || e is ApiException && e.code == 404 -> FailureReason.NotFound
    else -> FailureReason.Failed
}

sealed class CheckoutState {
    object Idle : CheckoutState()

    object Starting : CheckoutState()

    /** Waiting for the card payment page at [url]; null when it was opened before a restart. */
    class PaymentPageReady(@JvmField val url: String?) : CheckoutState()

    /** Waiting for the SBP payment at [url]; null when it was opened before a restart. */
    class SbpPageReady(@JvmField val url: String?) : CheckoutState()

    object Checking : CheckoutState()

    object Completing : CheckoutState()

    class Error(@JvmField val reason: FailureReason) : CheckoutState()

    /** The order completed with [code]. */
    class Finished(@JvmField val code: String) : CheckoutState()

    /** The order was paid but did not complete in time. */
    object Unconfirmed : CheckoutState()

    /** A new attempt may start from here. */
    fun canRetry() = this == Idle || this is Error || this == Unconfirmed
}

sealed class CheckoutEvent

/** The payment was not seen in time; the order stays saved. */
object PaymentTimeout : CheckoutEvent()

/** The order was found after the return but has not completed. */
object DoneEvent : CheckoutEvent()

class OpenLinkEvent(@JvmField val url: String) : CheckoutEvent()

/** The order awaiting payment, as saved: [plan] is its target's key, [sbp] the way it is paid. */
class PendingPurchase(val orderId: String, val plan: String, val sbp: Boolean, val savedAt: Long)

/** The order awaiting payment, kept across restarts in [prefs]. */
class PurchaseStore(@JvmField val prefs: SharedPreferences, @JvmField val clock: () -> Long = System::currentTimeMillis) {
    fun load(): PendingPurchase? {
        // A missing id means there is no pending order, and a missing plan also returns null. sbp
        // and savedAt fall back to false and 0 instead.
        val id = prefs.getString("pending_order_id", null) ?: return null
        return PendingPurchase(id, prefs.getString("pending_order_plan", null) ?: return null, prefs.getBoolean("pending_order_sbp", false), prefs.getLong("pending_order_saved_at", 0))
    }

    fun clear() {
        // commit writes synchronously, so the keys are gone before clear returns.
        prefs.edit().remove("pending_order_id").remove("pending_order_plan").remove("pending_order_sbp").remove("pending_order_saved_at").commit()
    }
}

fun TopUp.toPrice() = Price(BigDecimal(price), currency)

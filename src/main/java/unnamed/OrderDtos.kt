/*
 * Declares the kotlinx.serialization shapes of the order, quote, payment page, SBP and redeem
 * replies. Fields with defaults may be absent from the JSON and then decode to null or that
 * default; fields without one must be present. OrderResponse is the same class as OrderDto, not a
 * separate type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Checkout as the backend sends it (`orders…`).

typealias OrderResponse = OrderDto

@Serializable
class OrderDto(
    val id: String,
    /** `pending_payment`, `paid`, `completed`, `failed`, `refunded` or `cancelled`. */
    val status: String,
    @SerialName("plan_id") val planId: String,
    /** The eSIM topped up, or the one a completed order issued. */
    @SerialName("esim_id") val esimId: String? = null,
    val failure: FailureDto? = null,
    /** A page the payment still needs opened; a new [RedirectDto.code] for each new page. */
    val redirect: RedirectDto? = null,
) {
    @Serializable
    class RedirectDto(val code: String, val url: String)

    /**
     * Decoded by FailureDtoSerializer rather than by plugin-generated code, and all three fields
     * may be null. The four-argument constructor ignores seen and passes code and message to the
     * primary constructor in its order.
     */
    @Serializable(with = FailureDtoSerializer::class)
    class FailureDto(@JvmField val message: String?, @JvmField val code: Int?, @JvmField val at: String?) {
        /** As FailureDtoSerializer builds it (code before message). */
        constructor(seen: Int, code: Int?, message: String?, at: String?) : this(message, code, at)
    }
}

@Serializable
class QuoteResponse(val price: PriceDto, val discount: DiscountDto? = null) {
    @Serializable
    class DiscountDto(val code: String, val percent: Int, val amount: PriceDto)
}

@Serializable
class PaymentPageResponse(val status: String, @SerialName("payment_token") val paymentToken: String? = null)

@Serializable
class SbpResponse(@SerialName("payment_url") val paymentUrl: String? = null)

@Serializable
class RedeemResponse(val status: String)

/*
 * Turns an OrderTarget and an optional promo code into order requests and sends them to the
 * server. Each call gets authorization from requestSender.authorize, wraps it in an ApiRequest and
 * runs it through apiClient.executeWithAttestation, then casts or maps the response. createOrder
 * and quoteOrder both use buildOrderRequest, so they send the same plan_id, esim_id and promo_code
 * fields. quoteOrder also works out the plan and country on the client, from the two
 * CatalogRepository stores or from the EsimOrder itself, and pairs them with the server's price.
 */
package unnamed

import java.util.Collections
import java.util.UUID

class OrderApiService(
    private val apiClient: ApiClient,
    private val requestSender: AuthProvider,
    private val cacheStore: CatalogRepository,
    private val sessionStore: CatalogRepository,
) {

    /**
     * After logging, returns null when the target is null or is neither a PlanOrder nor an
     * EsimOrder. An EsimOrder sends its tariff id as plan_id. Example: tariff id t1, esim id e1
     * and promo code SPRING give plan_id=t1, esim_id=e1, promo_code=SPRING.
     */
    fun buildOrderRequest(target: OrderTarget?, promoCode: String?): RequestBody? {
        val params = mutableMapOf<String, RequestParam>()
        if (target == null) {
            CoroutineLog.unmatchedBranch()
            return null
        }
        when (target) {
            is PlanOrder -> params["plan_id"] = RequestParams.of(target.planId)
            is EsimOrder -> {
                params["plan_id"] = RequestParams.of(target.tariff.id)
                params["esim_id"] = RequestParams.of(target.esimId)
            }
            else -> {
                CoroutineLog.unmatchedBranch()
                return null
            }
        }
        // A null promo code leaves the field out entirely.
        if (promoCode != null) params["promo_code"] = RequestParams.of(promoCode)
        return RequestBody(params)
    }

    suspend fun createOrder(request: OrderTarget?, promoCode: String?): Order {
        val requestBody = requestSender.authorize(buildOrderRequest(request, promoCode))
        // Each call generates a new random Idempotency-Key, so two createOrder calls never share a
        // key, even for the same target.
        val req = ApiRequest(
            method = "POST",
            path = "orders",
            responseType = OrderResponse.serializer(),
            body = requestBody,
            headers = Collections.singletonMap("Idempotency-Key", UUID.randomUUID().toString()),
        )
        return apiClient.executeWithAttestation(req).toOrder()
    }

    suspend fun getOrder(orderId: String): Order? {
        return try {
            val path = "orders/$orderId"
            val token = requestSender.authorize()
            val req = ApiRequest.createPostRequest(path, OrderResponse.serializer(), token)
            apiClient.executeWithAttestation(req).toOrder()
        } catch (e: HttpException) {
            // A missing order yields null.
            if (e.code == 404) null else throw e
        }
    }

    suspend fun getPaymentPage(orderId: String): String? {
        val path = "orders/$orderId/payment/page"
        val token = requestSender.authorize()
        val req = ApiRequest.createPostRequest(path, PaymentPageResponse.serializer(), token)
        val paymentPage = apiClient.executeWithAttestation(req) as PaymentPageResponse
        // A paid (or already completed) order throws ALREADY_PAID before the token is looked at.
        if (paymentPage.status == "paid" || paymentPage.status == "completed") {
            throw OrderException(OrderErrorCode.ALREADY_PAID)
        }
        // With a token, the result is the client's URL for pay/<token>; without one,
        // MissingPaymentUrl is thrown.
        return if (paymentPage.paymentToken != null) {
            apiClient.buildUrl("pay/${paymentPage.paymentToken}")
        } else {
            throw OrderException(OrderErrorCode.MissingPaymentUrl)
        }
    }

    suspend fun quoteOrder(target: OrderTarget?, promoCode: String?): QuoteResult? {
        if (target == null) {
            CoroutineLog.unmatchedBranch()
            return null
        }
        // The plan and country are found before the quote request is sent, so a missing plan or
        // destination throws NOT_FOUND without contacting orders/quote.
        val order = when (target) {
            is PlanOrder -> {
                val plan = cacheStore.fetchPlan(target.planId)
                    ?: throw OrderException(OrderErrorCode.NOT_FOUND)
                val country = sessionStore.findCachedDestination(plan.destinationId)
                    ?: throw OrderException(OrderErrorCode.NOT_FOUND)
                Pair(plan, country)
            }
            is EsimOrder -> {
                // The plan takes the tariff's id, duration and price.
                val base = target.plan
                val tariff = target.tariff
                Pair(
                    Plan(tariff.id, base.destinationId, base.dataVolume, tariff.validity, tariff.toPrice(), false, base.networks, base.activation, false),
                    target.country,
                )
            }
            else -> {
                CoroutineLog.unmatchedBranch()
                return null
            }
        }
        // Sends the same body that buildOrderRequest makes for createOrder. The server supplies
        // the price and the optional discount, and the plan and country come from the lookup
        // above.
        val quoteResp = apiClient.executeWithAttestation(
            ApiRequest.createPostRequest(
                "orders/quote",
                QuoteResponse.serializer(),
                requestSender.authorize(buildOrderRequest(target, promoCode)),
            )
        ) as QuoteResponse
        val order2 = order
        return QuoteResult(
            order = order2.first,
            country = order2.second,
            price = quoteResp.price.toPrice(),
            discount = quoteResp.discount?.let { Discount(it.code, it.percent, it.amount.toPrice()) },
        )
    }

    suspend fun redeemOrder(orderId: String) {
        val path = "orders/$orderId/redeem"
        val token = requestSender.authorize()
        val req = ApiRequest.createPostRequest(path, RedeemResponse.serializer(), token)
        // The redeem response is discarded, so failure shows only as whatever
        // executeWithAttestation throws.
        apiClient.executeWithAttestation(req)
    }

    suspend fun getSbpPaymentUrl(orderId: String): String {
        val path = "orders/$orderId/payment/sbp"
        val token = requestSender.authorize()
        val req = ApiRequest.createPostRequest(path, SbpResponse.serializer(), token)
        val sbpUrl = (apiClient.executeWithAttestation(req) as SbpResponse).paymentUrl
        // A null paymentUrl becomes OrderException MissingPaymentUrl.
        return sbpUrl ?: throw OrderException(OrderErrorCode.MissingPaymentUrl)
    }
}

// Stand-in for the app's backend server, which can't be had here: one small HTTP server on
// 127.0.0.1 (ephemeral port) serving every path the app calls, from the catalogue in catalog.json
// and the state it keeps (orders it created, the eSIMs paid orders issued, registered keys, push
// tokens, support messages). It checks each request's signature the way ApiClient makes it, and a
// key assertion against the key the device registered through `attest`. No payment is ever taken:
// an order stays unpaid until a test marks it paid with POST /test/orders/<id>/paid.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** [signingKey] is the key the app signs with (its Endpoints' `path` for the environment in use). */
class BackendStandIn(private val signingKey: String) : AutoCloseable {
    private class Failure(val status: Int, val code: String) : Exception(code)

    private class Order(val id: String, val deviceId: String, val plan: JsonObject, val esimId: String?, val price: BigDecimal) {
        var status = "pending_payment"
        var issuedEsimId: String? = null
        val token = UUID.randomUUID().toString()
    }

    private class Esim(val id: String, val deviceId: String, var plan: JsonObject, val activatedAt: Long) {
        var totalBytes = plan["data_bytes"]?.jsonPrimitive?.content?.toLong()
        var validityDays = plan["validity_days"]!!.jsonPrimitive.int
        var matchingId = UUID.randomUUID().toString().uppercase()
        var reissues = 0
        var hidden = false
    }

    private val data = Json.parseToJsonElement(javaClass.getResource("/backend/catalog.json")!!.readText()).jsonObject
    private val destinations = data["destinations"]!!.jsonArray.map { it.jsonObject }
    private val plans = data["plans"]!!.jsonArray.map { it.jsonObject }
    private val random = SecureRandom()

    // Handled one exchange at a time on the server's thread, so plain collections do.
    private val orders = LinkedHashMap<String, Order>()
    private val ordersByKey = HashMap<String, Order>()
    private val esims = LinkedHashMap<String, Esim>()
    private val nonces = HashSet<String>()
    private val challenges = HashSet<String>()
    private val deviceKeys = HashMap<String, PublicKey>()
    private val widgetTokens = HashMap<String, String>()
    private val lastMessageAt = HashMap<String, Long>()

    /** Push tokens by device id, as `devices/push_token` stored them. */
    val pushTokens = HashMap<String, String>()

    /** The newest app version, and the oldest still served: an older app is asked for a soft update, or a hard one. */
    var latestVersion = data["app_versions"]!!.jsonObject.string("latest")!!
    var minimumVersion = data["app_versions"]!!.jsonObject.string("minimum")!!

    /** The announcement the config carries, none unless set. */
    var announcement: String? = null

    /** Whether a device that says it has no key attestation is refused too (412), so that it must attest a key. */
    var attestationRequired = false

    /** Support messages as received (the request bodies). */
    val supportMessages = ArrayList<JsonObject>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply { server.start() }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val bytes = exchange.requestBody.readBytes()
        var type = "application/json"
        val (status, text) = try {
            when (path[0]) {
                "health" -> 200 to """{"status":"ok"}"""
                "pay", "sbp" -> 200 to PAGE.also { type = "text/html; charset=utf-8" }
                "test" -> 200 to testCall(path).toString()
                "widget" -> if (path.getOrNull(1) == "esims") 200 to widgetEsims(exchange).toString() else signedCall(exchange, path, bytes)
                else -> signedCall(exchange, path, bytes)
            }
        } catch (e: Failure) {
            e.status to error(e.code)
        } catch (e: Exception) {
            400 to error("bad_request")
        }
        val out = text.toByteArray()
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun signedCall(exchange: HttpExchange, path: List<String>, bytes: ByteArray): Pair<Int, String> {
        val headers = exchange.requestHeaders
        val timestamp = headers.getFirst("X-Timestamp").orEmpty()
        val nonce = headers.getFirst("X-Nonce").orEmpty()
        val signed = (if (bytes.isEmpty()) "{}".toByteArray() else bytes) + timestamp.toByteArray() + nonce.toByteArray()
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(signingKey.toByteArray().takeIf { it.isNotEmpty() } ?: byteArrayOf(0), "HmacSHA256"))
        val expected = mac.doFinal(signed).joinToString("") { "%02x".format(it) }
        val fresh = abs((timestamp.toLongOrNull() ?: 0) - System.currentTimeMillis() / 1000) <= 300
        // A rejected signature comes back as a 2xx answer carrying the error, as the app reads it.
        if (!fresh || !nonces.add(nonce) ||
            !MessageDigest.isEqual(expected.toByteArray(), headers.getFirst("X-HMAC-Signature").orEmpty().toByteArray())
        ) {
            return 200 to error("signature_rejected")
        }
        val body = if (bytes.isEmpty()) JsonObject(emptyMap()) else Json.parseToJsonElement(String(bytes)).jsonObject
        val device = body.string("device_id")
        val assertion = headers.getFirst("X-Key-Assertion")
        if (exchange.requestMethod == "POST" && !path[0].startsWith("attest")) {
            val key = device?.let { deviceKeys[it] }
            val attested = if (assertion != null) {
                key != null && Signature.getInstance("SHA256withECDSA").run {
                    initVerify(key)
                    update(signed)
                    runCatching { verify(Base64.getDecoder().decode(assertion)) }.getOrDefault(false)
                }
            } else {
                // A device without key attestation says so; one that registered a key must use it.
                headers.getFirst("X-Key-Attest") == "unsupported" && key == null && !attestationRequired
            }
            if (!attested) throw Failure(412, "attestation_required")
        }
        return 200 to call(path, body, device, headers.getFirst("Idempotency-Key")).toString()
    }

    private fun call(path: List<String>, body: JsonObject, device: String?, idempotencyKey: String?): JsonElement {
        val id = path.getOrNull(1)
        fun deviceId() = device ?: throw Failure(400, "device_required")
        return when {
            path == listOf("destinations") -> buildJsonArray { destinations.forEach { add(destination(it)) } }
            path.size == 3 && path[0] == "destinations" && path[2] == "plans" ->
                if (destinations.none { it.string("id") == id }) throw Failure(404, "not_found")
                else buildJsonObject { put("plans", JsonArray(plans.filter { it.string("destination_id") == id })) }
            path.size == 2 && path[0] == "plans" -> plan(id)
            path == listOf("config") -> JsonObject(data["config"]!!.jsonObject + ("update" to update(body.string("app_version"))) + ("announcement" to JsonPrimitive(announcement)))
            path == listOf("orders", "quote") -> quote(body)
            path == listOf("orders") -> {
                val order = idempotencyKey?.let { ordersByKey[it] } ?: newOrder(body, deviceId())
                idempotencyKey?.let { ordersByKey[it] = order }
                order.json()
            }
            path[0] == "orders" -> orderCall(order(id, deviceId()), path.drop(2))
            path == listOf("esims") -> profiles(deviceId())
            path[0] == "esims" -> esimCall(esim(id, deviceId()), path.drop(2))
            path == listOf("widget", "token") -> {
                val token = UUID.randomUUID().toString()
                widgetTokens[token] = deviceId()
                buildJsonObject {
                    put("token", token)
                    put("endpoints", buildJsonArray { add(buildJsonObject { put("id", "esims"); put("url", url + "widget/esims") }) })
                }
            }
            path == listOf("devices", "push_token") -> {
                pushTokens[deviceId()] = body.string("token") ?: throw Failure(400, "token_required")
                JsonObject(emptyMap())
            }
            path == listOf("attest", "challenge") -> {
                val challenge = Base64.getEncoder().encodeToString(ByteArray(32).also(random::nextBytes))
                challenges.add(challenge)
                buildJsonObject { put("challenge", challenge) }
            }
            path == listOf("attest") -> {
                if (!challenges.remove(body.string("challenge"))) throw Failure(400, "challenge_unknown")
                val leaf = Base64.getDecoder().decode(body["key_attestation"]!!.jsonArray.first().jsonPrimitive.content)
                deviceKeys[deviceId()] = CertificateFactory.getInstance("X.509").generateCertificate(leaf.inputStream()).publicKey
                JsonObject(emptyMap())
            }
            path == listOf("support", "messages") -> {
                val now = System.currentTimeMillis()
                if (now - (lastMessageAt[deviceId()] ?: 0) < 60_000) throw Failure(429, "rate_limited")
                lastMessageAt[deviceId()] = now
                supportMessages.add(body)
                JsonObject(emptyMap())
            }
            else -> throw Failure(404, "not_found")
        }
    }

    private fun destination(dto: JsonObject): JsonObject {
        val cheapest = plans.filter { it.string("destination_id") == dto.string("id") }
            .minByOrNull { BigDecimal(it["price"]!!.jsonObject.string("amount")) } ?: return dto
        return JsonObject(dto + ("starting_price" to cheapest["price"]!!))
    }

    private fun plan(id: String?) = plans.firstOrNull { it.string("id") == id } ?: throw Failure(404, "not_found")

    /** The plan's price less the promo code's percentage; the percentage is null without a code. */
    private fun pricing(body: JsonObject): Triple<JsonObject, BigDecimal, Int?> {
        val plan = plan(body.string("plan_id"))
        val amount = BigDecimal(plan["price"]!!.jsonObject.string("amount"))
        val code = body.string("promo_code") ?: return Triple(plan, amount, null)
        val percent = data["promo_codes"]!!.jsonObject[code]?.jsonPrimitive?.int ?: throw Failure(422, "promo_invalid")
        return Triple(plan, amount - amount * BigDecimal(percent) / BigDecimal(100), percent)
    }

    private fun quote(body: JsonObject): JsonObject {
        val (plan, price, percent) = pricing(body)
        val currency = plan["price"]!!.jsonObject.string("currency")!!
        fun money(amount: BigDecimal) = buildJsonObject { put("amount", amount.stripTrailingZeros().toPlainString()); put("currency", currency) }
        return buildJsonObject {
            put("price", money(price))
            if (percent != null) {
                put("discount", buildJsonObject {
                    put("code", body.string("promo_code"))
                    put("percent", percent)
                    put("amount", money(BigDecimal(plan["price"]!!.jsonObject.string("amount")) - price))
                })
            }
        }
    }

    private fun newOrder(body: JsonObject, device: String): Order {
        val (plan, price, _) = pricing(body)
        val esimId = body.string("esim_id")?.also { esim(it, device) }
        return Order("order-${orders.size + 1}", device, plan, esimId, price).also { orders[it.id] = it }
    }

    private fun order(id: String?, device: String) = orders[id]?.takeIf { it.deviceId == device } ?: throw Failure(404, "not_found")

    private fun orderCall(order: Order, action: List<String>): JsonElement = when (action) {
        emptyList<String>() -> order.json()
        listOf("payment", "page") -> buildJsonObject {
            put("status", order.status)
            if (order.status == "pending_payment") put("payment_token", order.token)
        }
        listOf("payment", "sbp") -> buildJsonObject { if (order.status == "pending_payment") put("payment_url", url + "sbp/" + order.token) }
        listOf("redeem") -> {
            // Only an order the promo code made free completes without payment.
            if (order.price.signum() != 0) throw Failure(402, "payment_required")
            complete(order)
            buildJsonObject { put("status", order.status) }
        }
        else -> throw Failure(404, "not_found")
    }

    /** Paid: a top-up order adds its plan to the eSIM, any other issues a new eSIM. */
    private fun complete(order: Order) {
        if (order.status != "pending_payment") return
        val topped = order.esimId?.let { esims[it] }
        if (topped != null) {
            topped.totalBytes = topped.totalBytes?.plus(order.plan["data_bytes"]?.jsonPrimitive?.content?.toLong() ?: 0)
            topped.validityDays += order.plan["validity_days"]!!.jsonPrimitive.int
        } else {
            val esim = Esim("esim-${esims.size + 1}", order.deviceId, order.plan, System.currentTimeMillis())
            esims[esim.id] = esim
            order.issuedEsimId = esim.id
        }
        order.status = "completed"
    }

    private fun Order.json() = buildJsonObject {
        put("id", id)
        put("status", status)
        put("plan_id", plan.string("id"))
        (esimId ?: issuedEsimId)?.let { put("esim_id", it) }
    }

    private fun esim(id: String?, device: String) = esims[id]?.takeIf { it.deviceId == device && !it.hidden } ?: throw Failure(404, "not_found")

    private fun profiles(device: String) =
        buildJsonObject { put("profiles", buildJsonArray { esims.values.filter { it.deviceId == device && !it.hidden }.forEach { add(it.json()) } }) }

    private fun esimCall(esim: Esim, action: List<String>): JsonElement = when (action) {
        emptyList<String>() -> esim.json()
        listOf("installation") -> esim.activation()
        listOf("hide") -> JsonObject(emptyMap()).also { esim.hidden = true }
        listOf("reissue") -> {
            if (esim.reissues >= 2) throw Failure(409, "reissue_limit_reached")
            esim.reissues++
            esim.matchingId = UUID.randomUUID().toString().uppercase()
            esim.activation()
        }
        listOf("topups") -> buildJsonObject {
            put("success", true)
            put("items", buildJsonArray {
                plans.filter { it.string("destination_id") == esim.plan.string("destination_id") }.forEach { plan ->
                    add(buildJsonObject {
                        put("id", plan.string("id"))
                        put("price", buildJsonObject { put("value", plan["price"]!!.jsonObject.string("amount")) })
                        put("validity_days", plan["validity_days"]!!)
                        put("currency", buildJsonObject { put("code", plan["price"]!!.jsonObject.string("currency")) })
                    })
                }
            })
        }
        else -> throw Failure(404, "not_found")
    }

    private fun Esim.json(): JsonObject {
        val destination = destinations.first { it.string("id") == plan.string("destination_id") }
        val daily = plan["daily"]?.jsonPrimitive?.content == "true"
        return buildJsonObject {
            put("id", id)
            put("iccid", "8970199" + id.hashCode().toUInt().toString().padStart(12, '0'))
            put("status", "active")
            put("destination", destination)
            put("plan_id", plan.string("id"))
            if (daily) put("daily_bytes", totalBytes) else if (totalBytes != null) {
                put("total_bytes", totalBytes)
                put("remaining_bytes", totalBytes)
            }
            put("validity_days", validityDays)
            put("activated_at", activatedAt)
            put("expires_at", activatedAt + validityDays * 86_400_000L)
            put("networks", plan["coverage"]?.jsonObject?.get("networks") ?: buildJsonArray {})
        }
    }

    private fun Esim.activation() = buildJsonObject {
        put("smdp_address", "smdp.app.example")
        put("matching_id", matchingId)
    }

    private fun widgetEsims(exchange: HttpExchange): JsonObject {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return profiles(widgetTokens[token] ?: throw Failure(401, "token_unknown"))
    }

    /** Test-only: POST /test/orders/<id>/paid marks an order paid as the payment provider would. */
    private fun testCall(path: List<String>): JsonElement {
        if (path.size != 4 || path[1] != "orders" || path[3] != "paid") throw Failure(404, "not_found")
        val order = orders[path[2]] ?: throw Failure(404, "not_found")
        complete(order)
        return order.json()
    }

    private fun JsonObject.string(key: String) = (get(key) as? JsonPrimitive)?.content

    private fun update(appVersion: String?): JsonObject {
        fun parts(version: String?) = version.orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
        fun older(a: String?, b: String) = parts(a).zip(parts(b)).firstOrNull { it.first != it.second }?.let { it.first < it.second } ?: false
        val kind = if (older(appVersion, minimumVersion)) "hard" else if (older(appVersion, latestVersion)) "soft" else "none"
        return buildJsonObject {
            put("kind", kind)
            put("cooldown_hours", 48)
        }
    }

    private fun error(code: String) = buildJsonObject { put("error", buildJsonObject { put("code", code) }) }.toString()

    private companion object {
        const val PAGE = "<html><body><h1>Оплата</h1><p>Стенд не принимает платежи: заказ остаётся неоплаченным.</p></body></html>"
    }
}

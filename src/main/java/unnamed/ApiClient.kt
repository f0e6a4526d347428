/*
 * Sends JSON requests over HTTP and turns responses into typed values or typed exceptions. The
 * public calls go through executeWithAttestation, which wraps executeWithRetry, which runs
 * performRequest on the IO dispatcher through performOnIo. performRequest builds the URL from the
 * current base, optionally signs the body with an HMAC over timestamp and nonce, sends the call
 * and maps status codes to exceptions. Shared state is the volatile tokenVersion, bumped by
 * ensureRefresh jobs and compared to detect a change during a call, and serverClock, whose offset
 * each response's Date header updates and signing timestamps use.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.toHttpDateOrNull

class ApiClient(private val clientBuilder: HttpClient,
    private val endpoints: Endpoints,
    val serverClock: ServerClock,
    private val clientConfig: ClientConfig,
    private val tokenProvider: TokenProvider,
    private val retryPolicy: RetryPolicy,
    private val forbiddenHandler: SuspendMethodReference) {

    companion object {
        val JSON_MEDIA_TYPE = "application/json".toMediaType()
        /**
         * Unknown keys are ignored, so extra response fields don't fail decoding.
         */
        val json = Json { ignoreUnknownKeys = true }
    }

    @Volatile
    var httpClient: HttpClient = run {
        val builder = clientBuilder.newBuilder()
        builder.connectionPool(ConnectionPool())
        builder.build()
    }

    private val refreshMutex = Mutex()
    /**
     * SupervisorJob keeps one failed refresh job from cancelling the scope for later refreshes.
     */
    private val refreshScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var refreshJob: Job? = null

    var attestationHandler: AttestationHandler? = null
    var assertionProvider: AssertionProvider? = null

    @Volatile
    var tokenVersion: Int = 0

    /**
     * isAttestRetry marks a second attempt: once set, a network failure is not retried again for a
     * token generation change.
     */
    suspend fun performRequest(
        request: ApiRequest<*>,
        isAttestRetry: Boolean,
    ): Any? {
        if (request.isSigned) {
            ensureRefresh()
        }
        val timeBefore = serverClock.offset
        val generationBefore = tokenVersion

        // The base comes from tokenProvider at call time, so a base change between attempts
        // reaches the next request.
        val baseUrl = buildUrl(request.path).toHttpUrlOrNull() ?: throw MalformedUrlException()
        val url = baseUrl.newBuilder().apply {
            for ((k, v) in request.queryParams) {
                addQueryParameter(k, v)
            }
        }.build()

        val req = RequestBuilder().url(url)

        req.header("Accept", "application/json")
        request.headers.forEach { (k, v) -> req.header(k, v) }

        val body = request.body
        // A null body is still signed as "{}", but the request itself is sent with no body.
        val bodyJson = if (body != null) {
            json.encodeToString(JsonObject.serializer(), body)
        } else {
            "{}"
        }

        val bodyBytes = bodyJson.toByteArray(Charsets.UTF_8)
        req.method(request.method, if (request.body != null) bodyBytes.toRequestBody(JSON_MEDIA_TYPE) else null)

        if (request.isSigned) {
            // Seconds of server-adjusted time: now 10_000 ms with offset 2_500 gives "12".
            val timestamp = ((serverClock.clock.now() + serverClock.offset) / 1000).toString()
            val nonceBytes = ByteArray(32)
            RandomSource.random.nextBytes(nonceBytes)
            // 32 random bytes become a 64-character hex nonce.
            val nonce = nonceBytes.joinToString("") { "%02x".format(it) }
            val mac = Mac.getInstance("HmacSHA256")
            val keySource = when (clientConfig.settings.environment) {
                Environment.LIVE -> endpoints.live.path
                Environment.STABLE -> endpoints.stable.path
            }
            mac.init(
                SecretKeySpec(
                    keySource.toByteArray(Charsets.UTF_8).ifEmpty { byteArrayOf(0) },
                    "HmacSHA256",
                )
            )
            // Signature covers body, timestamp and nonce
            val signature = mac.doFinal(
                bodyBytes + timestamp.toByteArray(Charsets.UTF_8) + nonce.toByteArray(Charsets.UTF_8)
            ).joinToString("") { "%02x".format(it) }

            val signedHeaders = mapOf(
                "X-HMAC-Signature" to signature,
                "X-Timestamp" to timestamp,
                "X-Nonce" to nonce,
                "X-App-Version" to "1.0.6 (7)",
            )
            signedHeaders.forEach { (k, v) -> req.header(k, v) }

            // The assertion covers the same bytes as the signature; without a provider or an
            // assertion the request says attestation is unsupported.
            if (request.isAttested) {
                val assertionData = bodyBytes +
                    signedHeaders.getValue("X-Timestamp").toByteArray(Charsets.UTF_8) +
                    signedHeaders.getValue("X-Nonce").toByteArray(Charsets.UTF_8)
                val assertion = assertionProvider?.invoke(assertionData)
                if (assertion != null) {
                    req.header("X-Key-Assertion", assertion)
                } else {
                    req.header("X-Key-Attest", "unsupported")
                }
            }
        }

        // Tags the request with the token generation read before the call, for code that inspects
        // request tags.
        val httpRequest = req.build().newBuilder()
            .tag(RequestGeneration::class, RequestGeneration(generationBefore))
            .build()

        val response = try {
            httpClient.newCall(httpRequest).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // The token generation changed while the call was running: try once more
            if (!isAttestRetry && generationBefore != tokenVersion) {
                return performRequest(request, true)
            }
            val retryable = retryPolicy.get()
            // A timeout evicts pooled connections so the next attempt opens fresh ones.
            if (e is InterruptedIOException) {
                httpClient.connectionPool.evictAll()
            }
            if (retryable) {
                forbiddenHandler.handle()
            }
            throw NetworkException(e, retryable)
        }

        return response.use {
            // Updated before status checks, so even error responses correct the clock offset.
            serverClock.update(response.header("Date")?.toHttpDateOrNull())

            val bodyRaw = response.body.bytes()
            val status = response.code

            // 401, 412, 403 and 429 throw their own exceptions; any other non-2xx, such as 404,
            // becomes HttpException(404, message, code) with message and code null when the error
            // body can't be decoded.
            if (status < 200 || status >= 300) {
                when (status) {
                    401 -> throw UnauthorizedException()
                    412 -> throw AttestationRequiredException()
                    403 -> {
                        forbiddenHandler.handle()
                        throw ForbiddenException()
                    }
                    429 -> {
                        throw RateLimitedException(response.header("Retry-After")?.toLongOrNull())
                    }
                }

                val errorBody = runCatching {
                    json.decodeFromString(ErrorResponse.serializer(), String(bodyRaw, Charsets.UTF_8)).error
                }.getOrNull()
                throw HttpException(status, errorBody?.message, errorBody?.code)
            }

            if (request.isSigned && Checks.isSignatureRejected(bodyRaw)) {
                Log.e("ApiClient", "Подпись отвергнута сервером: ${request.path}")
                // Drift means the offset moved more than 30 s during the call: an offset of 0
                // before and 45_000 after gives true.
                val drift = abs(serverClock.offset - timeBefore) > 30_000L
                throw SignatureRejectedException(drift)
            }

            // Unit responses skip decoding, so an empty body is accepted.
            if (request.responseType == ApiRequest.UNIT_RESPONSE) {
                return@use Unit
            }

            try {
                json.decodeFromString(request.responseType, String(bodyRaw, Charsets.UTF_8))
            } catch (e: Exception) {
                Log.e("ApiClient", "Не разобран ответ ${request.path}", e)
                throw ResponseParseException(e)
            }
        }
    }

    /**
     * The mutex makes concurrent callers share one active job; a new job, which bumps
     * tokenVersion, starts only when none is running, and every caller waits for it.
     */
    suspend fun ensureRefresh() {
        val job = refreshMutex.withLock {
            val current = refreshJob
            if (current != null && current.isActive) {
                current
            } else {
                refreshScope.launch { tokenVersion++ }.also { refreshJob = it }
            }
        }
        job.join()
    }

    /**
     * On 412, an attested request whose path lacks "attest" runs the handler and then tries once
     * more; a second failure propagates.
     */
    suspend fun <T> executeWithAttestation(request: ApiRequest<T>): T {
        try {
            return executeWithRetry(request)
        } catch (e: AttestationRequiredException) {
            val handler = attestationHandler
            if (!request.isAttested || request.path.contains("attest") || handler == null) {
                throw e
            }
            handler.handle()
        }
        return executeWithRetry(request)
    }

    suspend fun <T> executeWithRetry(request: ApiRequest<T>): T {
        // Base URL snapshot taken before the first attempt, compared after a failure.
        val progression = tokenProvider.get()
        try {
            try {
                return performOnIo(request)
            } catch (e: SignatureRejectedException) {
                // A signature rejection is retried once only when the exception reports itself
                // retryable.
                if (!e.retryable) {
                    throw e
                }
                return performOnIo(request)
            }
        } catch (e: ApiException) {
            // Retry only when the base URL changed in the meantime
            if (!(e is ForbiddenException || (e is NetworkException && e.retryable)) ||
                tokenProvider.get() == progression
            ) {
                throw e
            }
            // Reached only for a forbidden or retryable network failure after the base URL has
            // changed, giving one more attempt against the new base.
            return performOnIo(request)
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> performOnIo(request: ApiRequest<T>): T = withContext(Dispatchers.IO) {
        performRequest(request, false) as T
    }

    suspend fun <T> execute(request: ApiRequest<T>): T = executeWithAttestation(request)

    suspend fun <T> post(path: String, body: JsonObject, kSerializer: KSerializer<T>): T =
        executeWithAttestation(ApiRequest.createPostRequest(path, kSerializer, body))

    /**
     * Decodes the "destinations" path as a list of DestinationDto.
     */
    suspend fun getCatalog(): List<DestinationDto> =
        execute(ApiRequest.of(ListSerializer(DestinationDto.serializer()), "destinations"))

    /**
     * Joins with exactly one slash: "base/" and "destinations" give "base/destinations".
     */
    fun buildUrl(progression: String): String =
        tokenProvider.get().trimEnd('/') + "/" + progression
}

/*
 * Two suspending HTTP calls share one class, chosen by variant. Variant 0 checks a health endpoint
 * and returns a Boolean; any other value fetches a URL and returns its body as a String, or null.
 * invoke goes through create, which copies client, url and variant into a new instance and stores
 * the scope, then runs invokeSuspend. Both branches build a request and await the call. They close
 * the response on success and on error, and turn any error raised inside the try into a fallback
 * value instead of passing it on.
 */
package unnamed

import java.io.Closeable

class HealthCheckSuspend(
    private val client: HttpClient,
    private val url: String,
    completion: Continuation?,
    private val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false
    private var scope: Any? = null

    /**
     * Both branches dispatch the same way; the variant matters only inside create and
     * invokeSuspend.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation?
        return when (variant.toInt()) {
            0 -> (create(completion, p1) as HealthCheckSuspend).invokeSuspend(Unit)
            else -> (create(completion, p1) as HealthCheckSuspend).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (variant.toInt()) {
            0 -> {
                val lambda = HealthCheckSuspend(client, url, completion, 0.toByte())
                lambda.scope = value
                lambda
            }
            else -> {
                val lambda = HealthCheckSuspend(client, url, completion, 1.toByte())
                lambda.scope = value
                lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val url = this.url
        val client = this.client
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Starts true and is only ever cleared, so the check reports healthy only if no test below
        // fails.
        var healthy = true
        when (variant.toInt()) {
            0 -> {
                // Probes "<base>/health"; any failure counts as unhealthy.
                var outcome: Any? = null
                var response: Any? = result
                if (!started) {
                    // On a first call, a failure already in the result is thrown here, outside the
                    // try, so it is not turned into false.
                    throwOnFailure(response)
                }
                try {
                    if (started) {
                        throwOnFailure(response)
                    } else {
                        val builder = RequestBuilder()
                        // trimEnd removes every trailing slash, so a url ending in "api//" becomes
                        // "api/health".
                        builder.url(url.trimEnd('/') + "/health")
                        val request = builder.build()
                        val call = client.newCall(request)
                        scope = null
                        started = true
                        // await returns COROUTINE_SUSPENDED while the call is pending. The
                        // response then arrives through a resume with started already true.
                        response = AsyncUtils.await(call, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val closeable = response as Closeable
                    try {
                        val httpResponse = closeable as HttpResponse
                        if (httpResponse.isSuccessful) {
                            // A success status is not enough: the body must also pass
                            // ChannelFactory.isValid, so a success with an invalid body still
                            // gives false.
                            if (!ChannelFactory.isValid(httpResponse.body.string())) {
                                healthy = false
                            }
                        } else {
                            healthy = false
                        }
                    } catch (e: Throwable) {
                        // Closes the response with the error attached, then rethrows so the outer
                        // catch records it.
                        closeFinally(closeable, e)
                        throw e
                    }
                    closeFinally(closeable, null)
                    outcome = healthy
                } catch (e: Throwable) {
                    outcome = ResultFailure(e)
                }
                // Any error from the request, the await or reading the body ends as false instead
                // of propagating.
                if (outcome is ResultFailure) {
                    outcome = false
                }
                return outcome
            }
            else -> {
                // Fetches the body uncached; any failure yields null.
                var body: Any? = null
                var response: Any? = result
                if (!started) {
                    throwOnFailure(response)
                }
                try {
                    if (started) {
                        throwOnFailure(response)
                    } else {
                        val builder = RequestBuilder()
                        builder.url(url)
                        // A no-cache request header makes any cache revalidate with the server
                        // before answering.
                        builder.header("Cache-Control", "no-cache")
                        val request = builder.build()
                        val call = client.newCall(request)
                        scope = null
                        started = true
                        response = AsyncUtils.await(call, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val closeable = response as Closeable
                    try {
                        val httpResponse = closeable as HttpResponse
                        // A non-success status gives null, the same result as a thrown error.
                        body = if (httpResponse.isSuccessful) httpResponse.body.string() else null
                    } catch (e: Throwable) {
                        closeFinally(closeable, e)
                        throw e
                    }
                    closeFinally(closeable, null)
                } catch (e: Throwable) {
                    body = ResultFailure(e)
                }
                // Returns the body string, or null for a non-success status; a recorded failure
                // also becomes null.
                if (body !is ResultFailure) {
                    return body
                }
                return null
            }
        }
    }
}

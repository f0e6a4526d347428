package unnamed

import java.util.Base64

object Checks {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    /** A 2xx answer whose error code says the signature was not accepted. */
    @JvmStatic
    fun isSignatureRejected(body: ByteArray): Boolean = runCatching {
        ApiClient.json.decodeFromString(ErrorResponse.serializer(), String(body, Charsets.UTF_8)).error.code == "signature_rejected"
    }.getOrDefault(false)

    /** EntryPoints.get: the holder's component, as the entry point it implements. */
    @JvmStatic
    fun getEntryPoint(holder: Any, entryPoint: Class<*>): Any = entryPoint.cast((holder as ComponentHolder).generatedComponent())
}

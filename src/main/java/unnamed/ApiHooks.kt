/*
 * Collects the small hooks ApiClient is given (signing, attestation, retry and failure reporting)
 * plus a shared random source.
 */
package unnamed

/** Signs the bytes of an attested request with the attested key; null when there is none. */
typealias AssertionProvider = (ByteArray) -> String?

/** Runs key attestation when the server asks for it (HTTP 412). */
fun interface AttestationHandler {
    suspend fun handle()
}

/** Tags a call with the token version it was built under. */
class RequestGeneration(val generation: Int)

object RandomSource {
    /**
     * One SecureRandom serves the whole process.
     */
    val random = java.security.SecureRandom()
}

/** `NetworkMonitor::isOnline` as ServiceFactory hands it to ApiClient: whether a failed call may be retried. */
class RetryPolicy(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) {
    /**
     * Every constructor argument except receiver is ignored; a receiver that is not a
     * NetworkMonitor throws ClassCastException.
     */
    fun get(): Boolean = (receiver as NetworkMonitor).isOnline()
}

/** `EndpointRepository::reportTransportFailure` as ServiceFactory hands it to ApiClient. */
class SuspendMethodReference(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) {
    suspend fun handle() = (receiver as EndpointRepository).reportTransportFailure()
}

/**
 * defaultValue runs only when the array is empty; otherwise the same array is returned.
 */
fun ByteArray.ifEmpty(defaultValue: () -> ByteArray): ByteArray = if (isEmpty()) defaultValue() else this

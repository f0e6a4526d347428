/*
 * Types the failures a backend call can end in, so callers branch on the exception class, and
 * models the server's JSON error body.
 */
package unnamed

import java.io.IOException
import kotlinx.serialization.Serializable

/** Failures of a backend call; [code] is the HTTP status where there is one. */
open class ApiException(val code: Int = 0, message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/**
 * Transport failures carry code 0 and the IOException's message; retryable tells callers whether
 * to try again.
 */
class NetworkException(cause: IOException, val retryable: Boolean) : ApiException(0, cause.message, cause)

class UnauthorizedException : ApiException(401)

class AttestationRequiredException : ApiException(412)

class ForbiddenException : ApiException(403)

/** [retryAfter]: the server's Retry-After, in seconds, where it gave one. */
class RateLimitedException(val retryAfter: Long? = null) : ApiException(429)

/**
 * Covers statuses without a class of their own; errorCode is taken from the server's error body.
 */
class HttpException(code: Int, message: String?, val errorCode: String?) : ApiException(code, message)

/** The server did not accept the request's signature; retryable when the clock moved meanwhile. */
class SignatureRejectedException(val retryable: Boolean) : ApiException()

class ResponseParseException(cause: Throwable) : ApiException(0, cause.message, cause)

class MalformedUrlException : ApiException()

/** The server's error body: `{"error": {"code": …, "message": …}}`. */
@Serializable
class ErrorResponse(val error: Error) {
    /**
     * Both fields default to null, so an error object that lacks either one still decodes.
     */
    @Serializable
    class Error(val code: String? = null, val message: String? = null)
}

/*
 * Describes a backend call as data: method, path, body, headers, query, and whether it is signed
 * and attested. Builders cover the common GET and POST shapes.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Request bodies are JSON objects; AuthProvider adds the device to them. */
typealias RequestBody = JsonObject
typealias RequestParam = JsonElement

/** One call to the backend, as ApiClient sends it. */
class ApiRequest<T>(
    val method: String,
    val path: String,
    val responseType: DeserializationStrategy<T>,
    val body: JsonObject? = null,
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, String> = emptyMap(),
    val isSigned: Boolean = true,
    val isAttested: Boolean = true,
) {
    companion object {
        /** Responses whose body is not read. */
        val UNIT_RESPONSE: DeserializationStrategy<Unit> = Unit.serializer()

        /**
         * GETs built here are still signed but are not attested.
         */
        fun <T> of(responseType: DeserializationStrategy<T>, path: String) =
            ApiRequest("GET", path, responseType, isAttested = false)

        /**
         * POSTs keep both defaults, so they are signed and attested.
         */
        fun <T> createPostRequest(path: String, responseSerializer: DeserializationStrategy<T>, body: JsonObject?) =
            ApiRequest("POST", path, responseSerializer, body)
    }
}

/** Values of request bodies. */
object RequestParams {
    @JvmStatic
    fun of(value: String?) = JsonPrimitive(value)
}

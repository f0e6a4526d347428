/*
 * Builds a JSON body from the message and the optional attachment, passes it through
 * auth.authorize and posts it to support/messages, expecting no response value.
 */
package unnamed

import kotlinx.serialization.json.JsonPrimitive as of

/** Support and feedback messages (`support/messages`); the server refuses a second one within a minute (429, RateLimitedException). */
class SupportRepository(private val api: ApiClient, private val auth: AuthProvider) {
    suspend fun submit(message: String, attachment: String?) {
        val body = RequestBody(buildMap {
            put("message", of(message))
            // A null attachment leaves the key out of the body rather than sending a JSON null.
            attachment?.let { put("attachment", of(it)) }
        })
        api.executeWithAttestation(ApiRequest.createPostRequest("support/messages", ApiRequest.UNIT_RESPONSE, auth.authorize(body)))
    }
}

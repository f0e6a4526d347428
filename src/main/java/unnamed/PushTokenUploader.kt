/*
 * Sends a push token and its provider name to the devices/push_token endpoint as an authorized
 * POST that expects no response body, ignoring every failure except coroutine cancellation.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonPrimitive as of

class PushTokenUploader(
    private val collector: ApiClient,
    private val api: AuthProvider,
) {
    suspend fun uploadPushToken(token: String, provider: String) {
        try {
            collector.executeWithAttestation(
                ApiRequest.createPostRequest(
                    "devices/push_token",
                    ApiRequest.UNIT_RESPONSE,
                    api.authorize(RequestBody(mapOf("token" to of(token), "provider" to of(provider)))),
                )
            )
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // absorb cancellation and the caller's coroutine would keep running.
            throw e
        } catch (e: Exception) {
            // Upload failures are ignored; only cancellation is propagated.
        }
    }
}

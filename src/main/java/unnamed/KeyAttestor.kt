/*
 * Registers a keystore key with the server, and signs request data with it once it is registered.
 * attest runs under a mutex: it requests a challenge, creates an attested key under whichever of
 * two aliases is not in use, and posts the challenge and certificate chain back. Only after that
 * post succeeds does it record the alias in preferences and delete the old key. getRegisteredAlias
 * requires both preference entries and a keystore entry. assertion signs with that alias's key.
 */
package unnamed

import android.content.SharedPreferences
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

class KeyAttestor(
    val api: ConnectivityLambda,
    val authProvider: AuthProvider,
    val prefs: SharedPreferences,
    widgetHelper: WidgetHelper
) {
    val mutex = Mutex()

    suspend fun attest(force: Boolean) {
        mutex.withLock {
            // Keystore errors from this check are outside the try below, so they propagate to the
            // caller.
            if (!force && getRegisteredAlias() != null) return
            val previous = getRegisteredAlias()

            // Alternate between two aliases; the previous key is removed only after the new one is registered.
            val current: String
            // For example, previous null or the b alias gives the a alias, and previous a gives b.
            if (previous == "veltetor_attest_a") {
                current = "veltetor_attest_b"
            } else {
                current = "veltetor_attest_a"
            }

            try {
                val client = api.getClient() as ApiClient
                val challenge = client.execute(
                    ApiRequest.createPostRequest(
                        "attest/challenge",
                        ChallengeResponse.serializer(),
                        authProvider.authorize(),
                    )
                ) as ChallengeResponse

                val b64 = challenge.encodedChallenge()
                // The decoded bytes go into key generation, but the body sends back the original
                // Base64 string.
                val bytes = Base64.getDecoder().decode(b64)

                // This clears any entry left under the new alias by an earlier failed attempt;
                // errors are ignored so key generation still runs.
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    keyStore.load(null)
                    keyStore.deleteEntry(current)
                } catch (e: Throwable) {
                }

                val certs = WidgetHelper.generateAttestedKeyChain(current, bytes)
                // An empty chain ends the call with no request, leaving the preferences and the
                // previous key as they were.
                if (!certs.isEmpty()) {
                    val challengeEncoded = RequestParams.of(b64)
                    val list = ArrayList<JsonElement>(CollectionSizer.collectionSizeOrDefault(certs, 10))
                    val iterator = certs.iterator()
                    while (iterator.hasNext()) {
                        list.add(RequestParams.of(Checks.encode(iterator.next() as ByteArray)))
                    }
                    val bodyMap =
                        mapOf(
                            "challenge" to challengeEncoded,
                            "key_attestation" to JsonArray(list)
                        )
                    val body = RequestBody(bodyMap)
                    val attestClient = api.getClient() as ApiClient
                    attestClient.execute(
                        ApiRequest.createPostRequest(
                            "attest",
                            ApiRequest.UNIT_RESPONSE,
                            authProvider.authorize(body),
                        )
                    )

                    // This happens only once the attest request has returned; apply updates the
                    // in-memory preferences at once and writes to disk asynchronously.
                    prefs.edit()
                        .putString("attest_alias", current)
                        .putBoolean("attest_registered", true)
                        .apply()
                    if (previous != null) {
                        deleteAlias(previous)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still cancels instead of falling into
                // the generic handler below.
                throw e
            } catch (e: HttpException) {
                // On failure only the new key is removed; the stored alias and previous key stay,
                // so an earlier registration remains usable.
                deleteAlias(current)
            } catch (e: Exception) {
                deleteAlias(current)
            }
        }
    }

    /**
     * If the key is gone from the keystore while preferences still name it, this gives null, so a
     * non-forced attest registers again.
     */
    fun getRegisteredAlias(): String? {
        val preferences = prefs
        val alias = preferences.getString("attest_alias", null) ?: return null
        if (!preferences.getBoolean("attest_registered", false)) return null
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        return if (keyStore.containsAlias(alias)) alias else null
    }

    /**
     * X-Key-Assertion for ApiClient: the signed bytes of an attested request, signed with the
     * registered key. Null while no key is registered, and where the device has no keystore.
     */
    fun assertion(data: ByteArray): String? {
        // runCatching turns keystore failures into a null result instead of an exception.
        val alias = runCatching { getRegisteredAlias() }.getOrNull() ?: return null
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // A missing entry or a non-private key returns null; SHA256withECDSA below needs an EC
        // key.
        val key = keyStore.getKey(alias, null) as? PrivateKey ?: return null
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(key)
        signature.update(data)
        return Checks.encode(signature.sign())
    }

    /**
     * Failures are ignored, so deleting an alias that is absent or cannot be reached does nothing.
     */
    private fun deleteAlias(alias: String) {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.deleteEntry(alias)
        } catch (e: Throwable) {
        }
    }
}

/*
 * Builds a JSON body describing the app build, store, integrity values and device, has the auth
 * provider authorize it, then posts it to the config endpoint through the attestation client and
 * returns the decoded PlanType or null. The device identity is read from its provider on every
 * call.
 */
package unnamed

import javax.inject.Provider
import kotlinx.serialization.json.JsonArray as ArrayValue
import kotlinx.serialization.json.JsonPrimitive as of

class ConfigLoader(
    private val collector: ApiClient,
    private val api: AuthProvider,
    private val appInfo: Endpoints,
    private val deviceInfo: Provider<DeviceIdentity>,
) {
    private val integrity: DefaultValueProvider = DefaultValueProvider(27.toByte())

    suspend fun loadConfig(): PlanType? {
        val body = run {
            val device = deviceInfo.get()
            RequestBody(buildMap {
                put("app_version", of("1.0.6"))
                put("store", of("google_play"))
                put("integrity", ArrayValue((integrity.provide() as Iterable<String>).map { of(it) }))
                put("device_model", of(device.model))
                // The esim_capable key is added only when the device reports a non-null value, so
                // the key is absent rather than null otherwise.
                device.esimCapable?.let { put("esim_capable", of(it)) }
            })
        }
        return collector.executeWithAttestation(
            ApiRequest.createPostRequest("config", PlanType.serializer(), api.authorize(body))
        )
    }
}

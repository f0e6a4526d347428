/*
 * Finds a backend endpoint that answers a health probe and saves it as the current one.
 * probeEndpoints builds the list to try from preferences. reportTransportFailure probes that list
 * and stores a different working endpoint, and ClientBinding runs each probe on the IO dispatcher.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A probe's outcome: the endpoint that answered `health`, if any did. */
class DiscoveryResult(private val found: Boolean, private val baseUrl: String?) {
    fun found() = found

    fun baseUrl() = baseUrl
}

/** Runs HealthCheckSuspend with its client: kind 0 probes `<url>/health`, kind 1 fetches `url` uncached. */
class ClientBinding(private val client: HttpClient, private val unused: Any?, private val kind: Byte) {
    @Suppress("UNCHECKED_CAST")
    suspend fun call(url: String): Any? =
        withContext(Dispatchers.IO, HealthCheckSuspend(client, url, null, kind) as suspend CoroutineScope.() -> Any?)
}

/**
 * Endpoint discovery: the stored endpoint (`endpoint`) and the known ones (`endpoints`) in the app's
 * preferences are probed in turn; a transport failure moves the stored endpoint to one that answers.
 */
class EndpointRepository(
    private val deviceStore: DeviceStore,
    private val prefs: SharedPreferences,
    private val clientConfig: ClientConfig,
    private val appScope: CoroutineScope,
    private val healthProbe: ClientBinding,
    private val documentFetch: ClientBinding,
) {
    /** Null when there is nothing to probe. */
    suspend fun probeEndpoints(): DiscoveryResult? {
        val current = prefs.getString("endpoint", null)
        // The stored endpoint goes first, then the known ones sorted; distinct drops its
        // duplicate. Example: current b and known {c, a, b} give b, a, c.
        val candidates = (listOfNotNull(current) + prefs.getStringSet("endpoints", emptySet()).orEmpty().sorted()).distinct()
        if (candidates.isEmpty()) return null
        // Probes run one at a time and stop at the first that returns true; any other result, null
        // included, counts as a failure.
        val healthy = candidates.firstOrNull { healthProbe.call(it) == true }
        return DiscoveryResult(healthy != null, healthy)
    }

    suspend fun reportTransportFailure() {
        val result = probeEndpoints() ?: return
        // Writes only when the working endpoint differs from the stored one, so a healthy current
        // endpoint causes no write.
        if (result.found() && result.baseUrl() != prefs.getString("endpoint", null)) {
            prefs.edit().putString("endpoint", result.baseUrl()).apply()
        }
    }

    companion object
}

/** The device's own store, handed to discovery and to the base-URL provider. */
class DeviceStore

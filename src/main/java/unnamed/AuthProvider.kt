/*
 * Adds a per-installation device id to request bodies. AuthProvider.authorize copies a JSON body
 * and adds a device_id entry, which it reads from DeviceInfo. DeviceInfo loads the id from a
 * Preferences DataStore, or creates it there, the first time deviceId is read.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Adds the device to a request body; the backend keeps each device's orders and eSIMs. */
class AuthProvider(private val deviceInfo: DeviceInfo, private val endpoints: Endpoints) {
    /**
     * A null body gives an object that holds only device_id. Because the pair is added last, it
     * replaces any device_id the body already had.
     */
    fun authorize(body: JsonObject? = null): JsonObject =
        JsonObject(body.orEmpty() + ("device_id" to JsonPrimitive(deviceInfo.deviceId)))
}

/** This installation's device id, made once and kept in the app's DataStore. */
class DeviceInfo(
    private val dataStore: DataStore<Preferences>,
    platformInfo: PlatformInfo,
    endpoints: Endpoints,
    clientConfig: ClientConfig,
) {
    /**
     * The first read blocks the calling thread until DataStore answers. Later reads return the
     * string cached by lazy.
     */
    val deviceId: String by lazy {
        runBlocking {
            // Made inside DataStore's one update at a time, so two readers never make two ids.
            dataStore.data.first()[DEVICE_UUID]
                ?: dataStore.edit { if (DEVICE_UUID !in it) it[DEVICE_UUID] = UUID.randomUUID().toString() }[DEVICE_UUID]!!
        }
    }

    companion object {
        private val DEVICE_UUID = stringPreferencesKey("device_uuid")
    }
}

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
    val deviceId: String by lazy {
        runBlocking {
            dataStore.data.first()[DEVICE_UUID] ?: UUID.randomUUID().toString().also { id -> dataStore.edit { it[DEVICE_UUID] = id } }
        }
    }

    companion object {
        private val DEVICE_UUID = stringPreferencesKey("device_uuid")
    }
}

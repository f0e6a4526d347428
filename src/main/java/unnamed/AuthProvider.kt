package unnamed

import android.content.SharedPreferences
import java.util.UUID
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Adds the device to a request body; the backend keeps each device's orders and eSIMs. */
class AuthProvider(private val deviceInfo: DeviceInfo, private val endpoints: Endpoints) {
    fun authorize(body: JsonObject? = null): JsonObject =
        JsonObject(body.orEmpty() + ("device_id" to JsonPrimitive(deviceInfo.deviceId)))
}

/** This installation's device id, made once and kept in the preferences. */
class DeviceInfo(private val prefs: SharedPreferences) {
    val deviceId: String by lazy {
        prefs.getString("device_uuid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_uuid", it).apply() }
    }

    companion object
}

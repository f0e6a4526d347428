package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ChannelFactory {
    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** The backend's `health` answer: `{"status":"ok"}`. */
    @JvmStatic
    fun isValid(body: String): Boolean = runCatching {
        ApiClient.json.parseToJsonElement(body).jsonObject["status"]?.jsonPrimitive?.content == "ok"
    }.getOrDefault(false)
}

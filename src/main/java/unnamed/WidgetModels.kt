/*
 * Defines the cached widget data and its serializers, and fetches the eSIMs for widgets over HTTP
 * with the widget credentials. loadWidgetsFor picks the esims endpoint, makes a blocking request
 * and turns the answer into success, a stale token or missing data.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import okhttp3.Request

/**
 * What the widgets and the tile show, as cached in widget-snapshot.json: the eSIMs in widget order
 * (the pinned one first), the accent colour as RRGGBB hex and when the data was fetched.
 */
@Serializable
data class WidgetSnapshot(
    val lastUpdated: Long,
    val accentColor: String,
    @Serializable(with = ItemListSerializer::class) val items: List<Item>,
) {
    companion object {
        val EMPTY = WidgetSnapshot(0L, "", emptyList())

        /** The eSIM pinned to the widget (by id) first, the others in their order. */
        fun orderByPinned(pinned: String?, items: List<Item>): List<Item> =
            items.sortedBy { it.id != pinned }
    }
}

object ItemListSerializer : KSerializer<List<Item>> by ListSerializer(Item.Companion.serializer())

/** The widget-scoped token and the endpoints it opens, for the user it was issued to. */
@Serializable
data class WidgetCredentials(
    val token: String,
    val endpoints: List<@Serializable(with = EndpointSerializer::class) Endpoint>,
    val userId: String,
)

sealed interface WidgetResult {
    class Success(val widgets: List<EsimProfile>) : WidgetResult

    /** The token was not accepted. */
    object Stale : WidgetResult

    /** No eSIM endpoint, or it could not be read. */
    object Missing : WidgetResult
}

/** Reads the eSIMs from the widget endpoint `esims` with the widget token (blocking; call off the main thread). */
fun loadWidgetsFor(credentials: WidgetCredentials, repository: WidgetCredentialsRepository, forceRefresh: Boolean): WidgetResult {
    // Only the first endpoint whose id is esims is used.
    val endpoint = credentials.endpoints.firstOrNull { it.endpointId == "esims" } ?: return WidgetResult.Missing
    val request = Request.Builder()
        .url(endpoint.endpointUrl + if (forceRefresh) "?fresh=true" else "")
        .header("Authorization", "Bearer " + credentials.token)
        .build()
    return try {
        // use closes the response on every path, including when decoding throws.
        repository.httpClient.newCall(request).execute().use { response ->
            when {
                // 401 and 403 are checked before isSuccessful, so a rejected token reads as Stale
                // rather than Missing.
                response.code == 401 || response.code == 403 -> WidgetResult.Stale
                !response.isSuccessful -> WidgetResult.Missing
                else -> {
                    // Only IOException is caught below, so a body that fails to decode throws out
                    // of this function.
                    val profiles = ApiClient.json.decodeFromString(ProfilesResponse.serializer(), response.body.string()).profiles
                    WidgetResult.Success(mapDomain("Widgets", "eSIM", profiles) { it.toProfile() })
                }
            }
        }
    } catch (e: java.io.IOException) {
        // Network failures from execute or from reading the body give Missing.
        WidgetResult.Missing
    }
}

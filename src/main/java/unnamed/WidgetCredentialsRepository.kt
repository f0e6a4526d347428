/*
 * Caches widget credentials in SharedPreferences, tagged with the current user id, and fetches new
 * ones from the "widget/token" endpoint when none are stored, a refresh is forced, or they belong
 * to another user. loadWidgets runs under a mutex so only one load runs at a time. It calls
 * loadWidgetsFor on the IO dispatcher and, on a Stale result, refreshes credentials and retries
 * once. A JSON snapshot file in the cache directory keeps the last widget state, which
 * saveSnapshotIfChanged compares against.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

private const val PREF_CREDENTIALS = "widget_credentials"

class WidgetCredentialsRepository(
    private val client: ApiClient,
    private val tokenProvider: AuthProvider,
    clientFactory: HttpClient,
    val prefs: SharedPreferences,
    cacheDir: File,
    private val userIdProvider: ClientConfig,
) {
    private val mutex = Mutex()

    /** Whether the widgets are waiting for eSIM data. */
    val loading = MutableStateFlow(false)
    val httpClient = clientFactory.newBuilder().apply { connectTimeout(10L, TimeUnit.SECONDS) }.build()
    private val snapshotFile = JsonFileStore(File(cacheDir, "widget-snapshot.json"), WidgetSnapshot.serializer())

    suspend fun fetchCredentials(forceRefresh: Boolean): WidgetCredentials? {
        val currentUserId = userIdProvider.userId()
        // A stored value that fails to decode is treated as absent instead of throwing.
        val cached = prefs.getString(PREF_CREDENTIALS, null)?.let { stored ->
            runCatching { ApiClient.json.decodeFromString<WidgetCredentials>(stored) }.getOrNull()
        }
        // Reused only when no refresh is forced and the user ids match; after a user switch, the
        // stored userId differs, so a new token is fetched.
        val valid = cached
            ?.takeUnless { forceRefresh }
            ?.takeIf { it.userId == currentUserId }

        if (valid != null) return valid

        return try {
            val token = tokenProvider.authorize()
            val request = ApiRequest.createPostRequest(
                path = "widget/token",
                responseSerializer = WidgetTokenResponse.Companion.serializer(),
                body = token,
            )
            val response = client.executeWithAttestation(request)
            // The new credentials carry the user id read at the start and are persisted before
            // being returned.
            @Suppress("UNCHECKED_CAST")
            WidgetCredentials(response.token, response.endpoints as List<Endpoint>, currentUserId).also(::saveCredentials)

        } catch (ce: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch, which
            // turns every other failure into null.
            throw ce
        } catch (_: Exception) {
            null
        }
    }

    suspend fun loadWidgets(forceRefresh: Boolean): List<EsimProfile>? = mutex.withLock {
        // The first attempt reuses valid stored credentials; forceRefresh reaches only
        // loadWidgetsFor.
        val credentials = fetchCredentials(false) ?: return null
        when (val result = withContext(Dispatchers.IO) {
            loadWidgetsFor(credentials, this@WidgetCredentialsRepository, forceRefresh)
        }) {
            is WidgetResult.Success -> result.widgets
            // Stored credentials were not accepted: fetch new ones and retry once.
            WidgetResult.Stale -> {
                val refreshed = fetchCredentials(true) ?: return null
                (withContext(Dispatchers.IO) {
                    loadWidgetsFor(refreshed, this@WidgetCredentialsRepository, forceRefresh)
                } as? WidgetResult.Success)?.widgets
            }

            WidgetResult.Missing -> null
        }
    }

    suspend fun saveSnapshotIfChanged(snapshot: WidgetSnapshot): Boolean {
        val cached = loadSnapshot()
        // Always overwrites. Returns true when the eSIMs or the accent differ from the stored
        // snapshot, or from EMPTY if none was stored.
        snapshotFile.write(snapshot)
        return cached.items != snapshot.items ||
            cached.accentColor != snapshot.accentColor
    }

    fun saveCredentials(credentials: WidgetCredentials?) {
        // With commit = false the write is applied asynchronously; null clears the stored entry.
        prefs.edit(commit = false) {
            if (credentials == null) remove(PREF_CREDENTIALS) else putString(
                PREF_CREDENTIALS,
                ApiClient.json.encodeToString<WidgetCredentials>(
                    credentials,
                ),
            )
        }
    }

    /**
     * Falls back to EMPTY when the store returns null.
     */
    suspend fun loadSnapshot(): WidgetSnapshot = snapshotFile.read() ?: WidgetSnapshot.EMPTY

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }
}

/*
 * Fetches a user's eSIM profiles, activation details and top-up packages from the backend, with
 * local copies to fall back on when a request fails. Every request first builds its body through
 * authProvider.authorize, then posts it through api to a path under "esims". Profile lists are
 * saved as raw envelopes in esims.json, and each mapped profile is kept in an in-memory map keyed
 * by id. Activations go into prefs under "activation_<id>", written by saveActivation and read
 * back by getInstallation when its request fails. Hiding a profile removes it from both profile
 * stores only after the server call succeeds.
 */
package unnamed

import android.content.SharedPreferences
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

class EsimCatalogRepository(
    private val api: ApiClient,
    private val authProvider: AuthProvider,
    cacheDir: File,
    private val prefs: SharedPreferences,
) {

    /** The app's main preferences, where the widget reads its pinned eSIM; set by Factories.populate (id 26). */
    lateinit var preferences: SharedPreferences

    /**
     * Filled by fetchProfile and fetchProfiles and cleared per id by hideProfile.
     */
    private val profileCache = ConcurrentHashMap<String, EsimProfile>()
    private val cacheFile = JsonFileStore(File(cacheDir, "esims.json"), ListSerializer(ProfileEnvelope.serializer()))

    // =========================================================================
    // Activation (eSIM)
    // =========================================================================

    suspend fun getInstallation(id: String): Activation? {
        // Any failure other than cancellation falls back to the stored activation, and the
        // original exception is rethrown when nothing usable is stored.
        return try {
            val body = authProvider.authorize()
            val response = api.post<ActivationResponse>(
                path = "esims/$id/installation",
                body = body,
                kSerializer = ActivationResponse.serializer(),
            )
            // A reply missing either the SM-DP+ address or the matching id gives null, and nothing
            // is saved.
            val activation = if (response.smdpAddress() != null && response.matchingId() != null) {
                Activation(
                    smdpAddress = response.smdpAddress()!!,
                    matchingId = response.matchingId()!!,
                    confirmationCode = response.confirmationCode()
                )
            } else {
                null
            }
            activation?.let { saveActivation(id, it) }
            activation
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not mistaken for a failed request and answered
            // from the cache.
            throw e
        } catch (e: Exception) {
            // Fall back to the activation stored by an earlier successful request
            val raw = prefs.getString("activation_$id", null)
            // A stored value that no longer decodes counts as no cached value.
            val cached = raw?.runCatching { ApiClient.json.decodeFromString(Activation.serializer(), this) }?.getOrNull()
            cached ?: throw e
        }
    }

    // =========================================================================
    // Profiles (eSIM)
    // =========================================================================

    suspend fun findProfile(id: String): EsimProfile? {
        // Gives null when the file cannot be read, no envelope has this id, or converting it
        // throws.
        return cacheFile.read()
            ?.firstOrNull { it.id == id }
            ?.runCatching { EsimProfile.fromCache(toProfile()) }
            ?.getOrNull()
    }

    suspend fun fetchProfile(id: String, fresh: Boolean): EsimProfile? {
        return try {
            val body = authProvider.authorize(JsonObject(mapOf("fresh" to JsonPrimitive(fresh))))
            val envelope = api.post<ProfileEnvelope>("esims/$id", body, ProfileEnvelope.serializer())
            val profile = envelope.toProfile()
            profileCache[profile.id] = profile
            profile
        } catch (e: HttpException) {
            // Not found yields null; other HTTP errors fall back to the cached copy
            when {
                // A missing profile is reported as null without consulting the cache, since a
                // stale copy would hide that it is gone.
                e.code == 404 -> null
                else -> findProfile(id) ?: throw e
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            findProfile(id) ?: throw e
        }
    }

    suspend fun fetchProfiles(fresh: Boolean): List<EsimProfile> {
        return try {
            val body = authProvider.authorize(JsonObject(mapOf("fresh" to JsonPrimitive(fresh))))
            val response = api.post<ProfilesResponse>("esims", body, ProfilesResponse.serializer())
            val envelopes = response.profiles
            // The raw envelopes are saved before mapping, so a failing write also sends control to
            // the cached fallback below.
            cacheFile.write(envelopes)

            mapDomain("Catalog", "eSIM", envelopes) { it.toProfile() }.also { profiles ->
                profiles.forEach { profileCache[it.id] = it }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // With no readable cache file, the original error is rethrown.
            val cached = cacheFile.read() ?: throw e
            mapDomain("Catalog", "eSIM", cached) { EsimProfile.fromCache(it.toProfile()) }.also { profiles ->
                profiles.forEach { profileCache[it.id] = it }
            }
        }
    }

    // =========================================================================
    // Profile actions
    // =========================================================================

    suspend fun hideProfile(id: String) {
        val hideBody = authProvider.authorize()
        // If this call throws, both caches are left unchanged.
        api.post<Unit>(
            path = "esims/$id/hide",
            body = hideBody,
            kSerializer = serializer(),
        )
        profileCache.remove(id)

        // When the file is missing, an empty list is written.
        val envelopes = cacheFile.read() ?: emptyList()
        cacheFile.write(envelopes.filter { it.id != id })
    }

    suspend fun reissueActivation(id: String): Activation {
        return try {
            val body = authProvider.authorize()
            val response = api.post<ActivationResponse>(
                path = "esims/$id/reissue",
                body = body,
                kSerializer = ActivationResponse.serializer(),
            )
            // A reply missing either field throws ActivationException(Failed), which the
            // HttpException handler below does not catch.
            val activation = Activation(
                smdpAddress = response.smdpAddress() ?: throw ActivationException(ActivationStatus.Failed),
                matchingId = response.matchingId() ?: throw ActivationException(ActivationStatus.Failed),
                confirmationCode = response.confirmationCode()
            )
            saveActivation(id, activation)
            activation
        } catch (e: HttpException) {
            // For example, a 409 with errorCode "reissue_limit_reached" becomes LimitReached, and
            // a 409 with any other or absent code becomes AlreadyActivated. Other HTTP codes are
            // rethrown as they are.
            if (e.code == 409) {
                val cause = when (e.errorCode) {
                    "reissue_limit_reached" -> ActivationStatus.LimitReached
                    else -> ActivationStatus.AlreadyActivated
                }
                throw ActivationException(cause)
            }
            throw e
        }
    }

    // =========================================================================
    // Top-ups (eSIM)
    // =========================================================================

    suspend fun fetchTopUps(id: String): TopUpsResult {
        // Unlike the profile methods, this has no cached fallback: errors thrown by the request
        // reach the caller.
        val body = authProvider.authorize()
        val response = api.post<TopUpsResponse>("esims/$id/topups", body, TopUpsResponse.serializer())

        if (!response.isSuccess) {
            // An unsuccessful reply is returned as a value rather than thrown, carrying the
            // server's error text when there is one.
            return TopUpsError(response.error ?: "")
        }

        val items = response.items
        val topUps = mapDomain("Catalog", "пакет пополнения", items) {
            TopUp(
                id       = it.id,
                price    = it.price.value,
                validity = it.validity,
                currency = it.currency.code
            )
        }
        return TopUps(topUps = topUps)
    }

    // =========================================================================
    // Helpers
    // =========================================================================

    fun saveActivation(profileId: String, activation: Activation) {
        // Uses the same "activation_<id>" key that getInstallation reads when its request fails;
        // apply writes asynchronously, so a read made straight after still sees the new value
        // through the same SharedPreferences object.
        prefs.edit()
            .putString("activation_$profileId", ApiClient.json.encodeToString(Activation.serializer(), activation))
            .apply()
    }
}

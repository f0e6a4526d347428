/*
 * Keeps a catalog of destinations and their plans, fetched through the API client and mirrored to
 * two JSON files in the cache directory so that earlier results can stand in when a request fails.
 * Catalog data goes through readWithFallback and buildCatalog, then sits in memory with a
 * millisecond timestamp that getDestination checks before reusing it. Plans are held per
 * destination in a concurrent map. fetchPlansForDestination and refresh fill that map, and
 * cachePlan patches it after a single plan fetch. refresh loads the disk copies without using the
 * network and stamps the catalog with 0, so getDestination treats that copy as expired.
 */
package unnamed

import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class CatalogRepository(
    private val api: ApiClient,
    cacheDir: File,
) {
    /**
     * Holds the last built catalog and when it was stored. Volatile so that a write from one
     * coroutine's thread is seen by readers on other threads.
     */
    @Volatile
    private var cachedCatalog: CachedCatalog? = null

    private val destinationsStore =
        JsonFileStore(
            File(cacheDir, "catalog-destinations.json"),
            ListSerializer(DestinationDto.serializer()),
        )

    private val plansStore =
        JsonFileStore(
            File(cacheDir, "catalog-plans.json"),
            MapSerializer(
                keySerializer = String.serializer(),
                valueSerializer = ListSerializer(PlanDto.serializer()),
            ),
        )

    /**
     * Plan lists keyed by destination id. refresh only adds missing keys, fetchPlansForDestination
     * overwrites, and cachePlan only edits keys already present.
     */
    private val plansByDestination = ConcurrentHashMap<String, List<Plan>>()

    /**
     * Загрузить каталог направлений с тарифами.
     * Сетевые ошибки: при отсутствии интернета доступны сохранённые данные прошлых запросов.
     */
    suspend fun getCatalog(): List<Destination> = refreshCatalog().destinations

    /**
     * Returns a successful fetch after saving it to the store. On any other failure it returns the
     * stored list instead, or rethrows the original error when nothing is stored.
     */
    private suspend fun readWithFallback(
        store: JsonFileStore<List<DestinationDto>>,
        fetcher: suspend () -> List<DestinationDto>,
    ): List<DestinationDto> =
        try {
            val fresh = fetcher()
            store.write(fresh)
            fresh
        } catch (
            e: kotlinx.coroutines.CancellationException,
        ) {
            // Cancellation must propagate and must not be answered with stored data.
            throw e
        } catch (
            e: Exception,
        ) {
            // An empty stored list counts as no data.
            store.read()?.takeIf { it.isNotEmpty() }
                ?: throw e
        }

    /**
     * Searches every destination's stored plans for the first with this id. A conversion failure
     * yields null instead of throwing.
     */
    private suspend fun findStoredPlan(planId: String): Plan? =
        plansStore.read()
            ?.values
            ?.flatten()
            ?.firstOrNull { it.id == planId }
            ?.let { runCatching { it.toDomain() }.getOrNull() }

    private suspend fun refreshCatalog(): Catalog {
        val raw = readWithFallback(destinationsStore) { api.getCatalog() }

        val freshCatalog = buildCatalog(raw)

        // Milliseconds from nanoTime are monotonic and mean something only when compared with
        // other nanoTime readings.
        cachedCatalog =
            CachedCatalog(
                timestamp = System.nanoTime() / 1_000_000,
                catalog = freshCatalog,
            )

        return freshCatalog
    }

    /**
     * Получить одно направление по id с тарифами.
     */
    suspend fun getDestination(
        id: String,
    ): Destination? {
        // Отдаём кэш только если он не просрочен — иначе ходим в сеть.
        val current =
            cachedCatalog?.takeIf {
                // 600_000 ms is ten minutes. For example, a copy stored at 1_000_000 is still used
                // at 1_500_000. A copy stamped 0 by refresh is never used here.
                System.nanoTime() / 1_000_000 - it.timestamp < 600_000 && it.timestamp > 0
            }
        if (current != null) {
            val fromCatalogCache = current.catalog.destinations.find { it.id == id }
            // An id missing from a fresh copy still falls through to a network load.
            if (fromCatalogCache != null) return fromCatalogCache
        }

        // Searches only destinations with a starting price, never allDestinations.
        return getCatalog().find { it.id == id }
    }

    /**
     * Skips the age check and the network, so it may return a disk copy loaded by refresh.
     */
    fun findCachedDestination(
        id: String,
    ): Destination? =
        cachedCatalog?.catalog?.destinations?.find { it.id == id }

    /**
     * A 404 means the plan does not exist, so the result is null with no fallback. Other API
     * errors and all other exceptions fall back to a stored plan, and the error is rethrown if
     * none is found.
     */
    suspend fun fetchPlan(id: String): Plan? =
        try {
            api.execute(ApiRequest.of(PlanDto.serializer(), "plans/$id")).toDomain().also { cachePlan(it) }
        } catch (
            e: kotlinx.coroutines.CancellationException,
        ) {
            throw e
        } catch (
            e: ApiException,
        ) {
            if (e.code == HttpURLConnection.HTTP_NOT_FOUND) {
                null
            } else {
                val stored = findStoredPlan(id)
                if (stored != null) {
                    stored
                } else {
                    throw e
                }
            }
        } catch (
            e: Exception,
        ) {
            val stored = findStoredPlan(id)
            if (stored != null) {
                stored
            } else {
                throw e
            }
        }

    /**
     * A fresh response replaces this destination's entry in the plans file. A stored list is used
     * only if it is non-empty, and either way the result replaces the in-memory entry.
     */
    suspend fun fetchPlansForDestination(destinationId: String): List<Plan> {
        val dtos =
            try {
                api.execute(
                    ApiRequest.of(DestinationPlansDto.serializer(), "destinations/$destinationId/plans"),
                ).plans.also { plans ->
                    plansStore.update { all ->
                        all + (destinationId to plans)
                    }
                }
            } catch (
                e: kotlinx.coroutines.CancellationException,
            ) {
                throw e
            } catch (
                e: Exception,
            ) {
                val stored = plansStore.read()?.get(destinationId)
                if (!stored.isNullOrEmpty()) {
                    stored
                } else {
                    throw e
                }
            }

        val plans = dtos.mapNotNullWithErrorLogging("тариф") { element -> element.toDomain() }
        plansByDestination[destinationId] = plans
        return plans
    }

    private fun cachePlan(plan: Plan) {
        // Does nothing for a destination whose plans were never loaded. Otherwise [a, b] with b'
        // becomes [a, b'], and with c becomes [a, b, c].
        plansByDestination.computeIfPresent(plan.destinationId) { _, existing ->
            val updated = existing
            val next =
                if (updated.any { it.id == plan.id }) {
                    updated.map { if (it.id == plan.id) plan else it }
                } else {
                    updated + plan
                }
            next
        }
    }

    /**
     * Прогреть кэш: подтянуть сохранённые на диск данные в память.
     */
    suspend fun refresh() {
        // Fills memory only when empty, so a catalog loaded from the network is not replaced by
        // older disk data.
        if (cachedCatalog == null) {
            destinationsStore.read()?.let { raw ->
                cachedCatalog =
                    CachedCatalog(
                        timestamp = 0,
                        catalog = buildCatalog(raw),
                    )
            }
        }

        plansStore.read()?.forEach { (destinationId, dtos) ->
            val plans = dtos.mapNotNullWithErrorLogging("тариф") { element -> element.toDomain() }
            // Keeps lists that are already in memory.
            plansByDestination.putIfAbsent(destinationId, plans)
        }
    }

    companion object {
        fun buildCatalog(
            list: List<DestinationDto>,
        ): Catalog {
            // Only destinations with plans (the server gives those a starting price), sorted by
            // name. allDestinations keeps every convertible entry in input order.
            val destinations =
                list
                    .filter { it.startingPrice != null }
                    .sortedBy { it.name }
                    .mapNotNullWithErrorLogging("направление") { dto ->
                            dto
                                .toDomain()
                    }

            // allDestinations keeps every convertible entry, including those without a starting
            // price.
            return Catalog(
                destinations = destinations,
                allDestinations =
                    list
                        .mapNotNullWithErrorLogging("направление") { dto ->
                            dto.toDomain()
                        },
            )
        }
    }
}

/**
 * Преобразует элементы, пропуская те, что не удалось разобрать, и пишет об этом в лог.
 */
private inline fun <T, R : Any> List<T>.mapNotNullWithErrorLogging(
    kind: String,
    transform: (T) -> R,
): ArrayList<R> {
    // Each transform runs inside runCatching. A thrown error is logged and counted, while a null
    // result is dropped without being counted.
    val result = ArrayList<R>()
    var skipped = 0
    for (element in this) {
        val parsed = runCatching { transform(element) }
        val error = parsed.exceptionOrNull()
        if (error != null) {
            skipped++
            Log.e("Catalog", "Пропущен неразобранный элемент ($kind): " + error.message)
        }
        val value = parsed.getOrNull()
        if (value != null) {
            result.add(value)
        }
    }
    // One summary line follows the per-item lines, for example 2 skipped out of 10.
    if (skipped > 0) {
        Log.e("Catalog", "Пропущено $skipped из $size ($kind)")
    }
    return result
}

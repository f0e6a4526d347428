package unnamed

import app.veltetor.R
import java.math.BigDecimal

// The catalogue as the app works with it, mapped from the backend's DTOs (CatalogDtos.kt).

/** An amount of money in a currency (ISO 4217 code). */
class Price(@JvmField val amount: BigDecimal, @JvmField val currencyCode: String)

/**
 * BigDecimal keeps the decimal text exact, so "4.99" stays 4.99 with no binary rounding. A
 * non-numeric amount throws NumberFormatException.
 */
fun PriceDto.toPrice() = Price(BigDecimal(amount), currency)

/** What a destination covers: one [Country], a world region ([RegionArea]) or the whole world ([GlobalArea]). */
interface Region

object RegionArea : Region

object GlobalArea : Region

/** The world regions destinations belong to, by the backend's key. */
enum class WorldRegion(val key: String, @JvmField val nameRes: Int) {
    Europe("europe", R.string.region_europe),
    Asia("asia", R.string.region_asia),
    MiddleEast("middle_east", R.string.region_middle_east),
    Africa("africa", R.string.region_africa),
    Americas("americas", R.string.region_americas),
    Oceania("oceania", R.string.region_oceania);

    companion object {
        /**
         * Keys must match exactly and are case-sensitive, so "europe" gives Europe while "Europe"
         * throws IllegalArgumentException.
         */
        fun of(key: String) = entries.firstOrNull { it.key == key } ?: throw IllegalArgumentException("регион $key")
    }
}

class DestinationPhoto(@JvmField val url: String, @JvmField val caption: String?)

/** A place plans are sold for; [price] is the cheapest plan's ("from …"), null while it has none. */
class Destination(
    @JvmField val id: String,
    @JvmField val area: Region,
    @JvmField val name: String,
    @JvmField val region: WorldRegion,
    @JvmField val price: Price?,
    @JvmField val notices: List<String>,
    @JvmField val photo: DestinationPhoto?,
) {
    /** The navigation route of the destination's page. */
    @JvmField val route = DestinationRoute(id)
}

/** The navigation routes of a destination's page and a plan's page. */
data class DestinationRoute(val id: String)

/**
 * Like DestinationRoute, it compares by id, so two routes to the same plan are equal.
 */
data class PlanRoute(val id: String)

/**
 * kind chooses the area. "country" needs isoCode, while "region" and "global" use the shared
 * objects. Null notices become an empty list.
 */
fun DestinationDto.toDomain() = Destination(
    id,
    when (kind) {
        "country" -> Country(isoCode ?: throw IllegalArgumentException("нет кода страны у $id"))
        "region" -> RegionArea
        "global" -> GlobalArea
        else -> throw IllegalArgumentException("вид направления $kind")
    },
    name,
    WorldRegion.of(region),
    startingPrice?.toPrice(),
    notices.orEmpty(),
    photo?.let { DestinationPhoto(it.url, it.caption) },
)

/** How much data a plan gives. */
sealed interface DataAllowance

class FixedDataAllowance(@JvmField val bytes: Long) : DataAllowance

/** [bytesPerDay] at full speed each day, then [fairUse]. */
class DailyDataAllowance(@JvmField val bytesPerDay: Long, @JvmField val fairUse: SpeedValue) : DataAllowance

object UnlimitedDataAllowance : DataAllowance

/** What a daily allowance does once the day's volume is used: the speed drops ([ReducedSpeed]) or the data stops ([CutOffFairUse]). */
interface SpeedValue

object CutOffFairUse : SpeedValue

class Plan(
    @JvmField val id: String,
    @JvmField val destinationId: String,
    @JvmField val dataVolume: DataAllowance,
    /** Days. */
    @JvmField val validity: Int,
    @JvmField val priceInfo: Price,
    @JvmField val hotspot: Boolean,
    @JvmField val networks: List<String>,
    @JvmField val activation: ConnectionTrigger,
    @JvmField val fiveG: Boolean,
)

/**
 * fiveG is true only when technology is exactly "5G", so "4G" (the default) and "5g" both give
 * false. An activation string other than the two listed throws.
 */
fun PlanDto.toDomain() = Plan(
    id,
    destinationId,
    when {
        /**
         * The null check comes first, so a null dataBytes means unlimited even when daily is true.
         */
        dataBytes == null -> UnlimitedDataAllowance
        /**
         * A daily plan with fairUseKbps 512 keeps its bytes per day and then slows to
         * ReducedSpeed(512). Without fairUseKbps, the data stops (CutOffFairUse).
         */
        daily -> DailyDataAllowance(dataBytes, fairUseKbps?.let(::ReducedSpeed) ?: CutOffFairUse)
        else -> FixedDataAllowance(dataBytes)
    },
    validityDays,
    price.toPrice(),
    coverage.hotspotSupported,
    coverage.networks,
    when (activation) {
        "on_installation" -> ConnectionTrigger.OnInstallation
        "on_first_connection" -> ConnectionTrigger.OnFirstConnection
        else -> throw IllegalArgumentException("активация $activation")
    },
    coverage.technology == "5G",
)

/** [destinations]: those with plans, by name; [allDestinations]: every one, as the server listed them. */
class Catalog(val destinations: List<Destination>, val allDestinations: List<Destination>)

/** [timestamp]: monotonic milliseconds when loaded, 0 when read from disk. */
class CachedCatalog(val timestamp: Long, val catalog: Catalog)

/** A destination's page: the destination and its plans. */
class DestinationDetails(@JvmField val destination: Destination, @JvmField val plans: List<Plan>)

/** A plan's page: the plan and its destination. */
class PlanDetails(@JvmField val plan: Plan, @JvmField val destination: Destination)

/*
 * Domain model of the user's eSIMs, and the mapping to it from the backend envelope. toProfile
 * turns epoch milliseconds into Instants and decodes the status string through EsimStatus's serial
 * names. It builds a usage value only when there is usage data. widgetState folds the nine backend
 * states into the four the widget shows.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/**
 * An eSIM's state as the backend names it (ProfileEnvelope.status). The widget and the tile show
 * one of WaitingInstall, Installed, Active and Depleted ([widgetState]).
 */
@Serializable
enum class EsimStatus {
    @SerialName("pending") Pending,
    @SerialName("preparing") Preparing,
    @SerialName("waiting_install") WaitingInstall,
    @SerialName("installed") Installed,
    @SerialName("active") Active,
    @SerialName("depleted") Depleted,
    @SerialName("expired") Expired,
    @SerialName("reissued") Reissued,
    @SerialName("cancelled") Cancelled;

    /** What the widget shows for this state; null keeps the eSIM off the widget. */
    val widgetState: EsimStatus?
        get() = when (this) {
            // Every state that is not ready yet, a reissued one included, shows as waiting to
            // install.
            Pending, Preparing, WaitingInstall, Reissued -> WaitingInstall
            Installed, Active, Depleted -> this
            // There is no else branch, so a new constant will not compile until it is placed in
            // one of these arms.
            Expired, Cancelled -> null
        }
}

/** The eSIM status under the widget's name for it. */
typealias WidgetProfileState = EsimStatus

/** What a phone needs to download an eSIM: the SM-DP+ address and the matching id. */
@Serializable
class Activation(val smdpAddress: String, val matchingId: String, val confirmationCode: String? = null) {
    /** The activation code (GSMA SGP.22) that the QR code carries. */
    fun activationCode() = "LPA:1$$smdpAddress$$matchingId"
}

enum class ActivationStatus { Failed, LimitReached, AlreadyActivated }

/**
 * The exception message is the status name, for example LimitReached.
 */
class ActivationException(val status: ActivationStatus) : Exception(status.name)

/** A top-up package offered for an eSIM; [price] in [currency], adding [validity] days. */
class TopUp(val id: String, val price: String, val validity: Int, val currency: String)

/**
 * Sealed, so a when over it can list TopUps and TopUpsError and nothing else.
 */
sealed interface TopUpsResult

class TopUps(val topUps: List<TopUp>) : TopUpsResult

class TopUpsError(val message: String) : TopUpsResult

/** Whether this device can take an eSIM; null when that could not be checked. */
class CompatibilityStatus(@JvmField val compatible: Boolean?)

/** One of the user's eSIMs. [isCached] when it comes from the offline copy, not the backend. */
data class EsimProfile(
    @JvmField val details: EsimDetails,
    @JvmField val destination: Destination,
    @JvmField val status: EsimStatus,
    val plan: EsimPlan,
    val usage: EsimUsage?,
    val startedAt: Instant?,
    val expiresAt: Instant?,
    val isCached: Boolean = false,
) {
    val id: String get() = details.id

    /** Still being made by the backend. */
    val isPending: Boolean get() = status == EsimStatus.Pending || status == EsimStatus.Preparing

    companion object {
        /**
         * Keeps every field and only sets isCached, so the list and the usage card can tell a
         * cached copy apart.
         */
        fun fromCache(profile: EsimProfile) = profile.copy(isCached = true)
    }
}

/**
 * Its id is what EsimProfile.id returns and what list rows are keyed on.
 */
class EsimDetails(@JvmField val id: String, @JvmField val iccid: String?, @JvmField val networks: List<String>)

/** The data bought: [totalBytes] in all, or [dailyBytes] a day, or neither when unlimited. */
class EsimPlan(val totalBytes: Long?, val dailyBytes: Long?, val validityDays: Int)

/** [remainingBytes] of a fixed allowance; [updatedAt] when data was last used. */
class EsimUsage(val remainingBytes: Long?, val updatedAt: Instant?)

fun ProfileEnvelope.toProfile(): EsimProfile {
    /**
     * Null stays null, so a missing time gives no Instant rather than the epoch.
     */
    fun instant(millis: Long?) = millis?.let(Instant::ofEpochMilli)
    /**
     * usage is null only when both remaining_bytes and last_used_at are missing; either one alone
     * gives an EsimUsage with the other left null.
     */
    return EsimProfile(
        EsimDetails(id, iccid, networks),
        destination.toDomain(),
        ApiClient.json.decodeFromJsonElement(EsimStatus.serializer(), JsonPrimitive(status)),
        EsimPlan(totalBytes, dailyBytes, validityDays),
        if (remainingBytes != null || lastUsedAt != null) EsimUsage(remainingBytes, instant(lastUsedAt)) else null,
        instant(activatedAt),
        instant(expiresAt),
    )
}

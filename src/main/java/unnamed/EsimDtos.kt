/*
 * Serializable shapes of the backend's eSIM, activation, top-up and challenge replies, with
 * snake_case JSON keys mapped to properties through SerialName. Fields with defaults may be absent
 * from a reply; the others must be present.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The user's eSIMs as the backend sends them (`esims…`), and the attestation challenge.

@Serializable
class ProfilesResponse(val profiles: List<ProfileEnvelope>)

/**
 * toProfile turns this into an EsimProfile and decodes status there, so an unknown status string
 * fails at that point, not while this is read.
 */
@Serializable
class ProfileEnvelope(
    val id: String,
    val iccid: String? = null,
    /** One of EsimStatus's serial names. */
    val status: String,
    val destination: DestinationDto,
    @SerialName("plan_id") val planId: String? = null,
    @SerialName("total_bytes") val totalBytes: Long? = null,
    @SerialName("remaining_bytes") val remainingBytes: Long? = null,
    @SerialName("daily_bytes") val dailyBytes: Long? = null,
    @SerialName("validity_days") val validityDays: Int,
    /** Epoch milliseconds. */
    @SerialName("activated_at") val activatedAt: Long? = null,
    @SerialName("expires_at") val expiresAt: Long? = null,
    @SerialName("last_used_at") val lastUsedAt: Long? = null,
    val networks: List<String> = emptyList(),
    val note: String? = null,
)

@Serializable
class ActivationResponse(
    @SerialName("smdp_address") private val smdpAddress: String? = null,
    @SerialName("matching_id") private val matchingId: String? = null,
    @SerialName("confirmation_code") private val confirmationCode: String? = null,
) {
    fun smdpAddress() = smdpAddress

    fun matchingId() = matchingId

    fun confirmationCode() = confirmationCode
}

/**
 * success is required in every reply; items defaults to empty, so a failed reply can carry only
 * error.
 */
@Serializable
class TopUpsResponse(
    @SerialName("success") val isSuccess: Boolean,
    val error: String? = null,
    val items: List<TopUpDto> = emptyList(),
) {
    @Serializable
    class TopUpDto(val id: String, val price: Amount, @SerialName("validity_days") val validity: Int, val currency: Currency)

    /**
     * The price arrives as a string, which the screen later parses as a BigDecimal.
     */
    @Serializable
    class Amount(val value: String)

    @Serializable
    class Currency(val code: String)
}

@Serializable
class ChallengeResponse(private val challenge: String) {
    /** Base64 of the bytes the attested key's certificate must carry. */
    fun encodedChallenge() = challenge
}

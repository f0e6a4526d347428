package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** The session config the server sends from `config`; DEFAULT stands until one has loaded. */
@Serializable
class PlanType(
    val features: Map<String, Boolean>? = null,
    @SerialName("contact_info") val contactInfo: ContactInfo? = null,
    @SerialName("review_policy") val reviewPolicy: ReviewPolicy? = null,
) {
    companion object {
        val DEFAULT = PlanType()
    }
}

/** The seller and its contacts: [name] the seller, [title] its INN, [subtitle] its OGRN, [description] its address, [extra] a notice under the About links. */
@Serializable
class ContactInfo(
    @JvmField val name: String = "",
    @JvmField @SerialName("inn") val title: String = "",
    @JvmField @SerialName("ogrn") val subtitle: String = "",
    @JvmField @SerialName("address") val description: String = "",
    @JvmField @SerialName("support_email") val supportEmail: String = "",
    @JvmField val phone: String = "",
    @JvmField @SerialName("terms_url") val termsUrl: String = "",
    @JvmField @SerialName("privacy_url") val privacyUrl: String = "",
    @JvmField @SerialName("support_url") val supportUrl: String = "",
    @JvmField @SerialName("faq_url") val faqUrl: String = "",
    @JvmField @SerialName("notice") val extra: String = "",
)

/** When to ask for a store review: after which moments, and how long after install and after the last ask. */
@Serializable(with = ReviewPolicySerializer::class)
class ReviewPolicy(
    @JvmField val moments: List<String> = emptyList(),
    @JvmField val minDaysInstalled: Int = 0,
    @JvmField val minDaysBetween: Int = 0,
    @JvmField val delaySeconds: Int = 0,
) {
    /** As ReviewPolicySerializer builds it: bit 0 of [seen] clear leaves the moments empty. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, moments: List<*>?, minDaysInstalled: Int, minDaysBetween: Int, delaySeconds: Int) :
        this(if (seen and 1 != 0) moments as List<String> else emptyList(), minDaysInstalled, minDaysBetween, delaySeconds)

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(String.serializer()) }, null, null, null)
    }
}

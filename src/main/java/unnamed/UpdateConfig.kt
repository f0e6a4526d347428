package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The config's update request: [mode] none, soft (may be put off for [cooldownHours], 48 by default) or hard. */
@Serializable
class UpdateConfig(
    @JvmField @SerialName("kind") @Serializable(with = UpdateKindSerializer::class) val mode: UpdateKind = UpdateKind.None,
    @JvmField @SerialName("cooldown_hours") val cooldownHours: Double? = null,
)

/** UpdateKind's wire form (none, soft, hard), as LazyValueFactory kind 7 builds it. */
object UpdateKindSerializer : KSerializer<UpdateKind> by UpdateKind.serializer()

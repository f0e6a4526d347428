/*
 * Defines the serializable shapes of the backend's catalogue JSON. Most classes use generated
 * serializers and the defaults declared here. DestinationDto and Coverage use hand-written
 * serializers, which record the fields they read as bits in a mask and call the bitmask
 * constructors; childSerializers supplies the serializers for their list fields. In
 * DestinationDto, mask 23 covers bits 0, 1, 2 and 4 (id, name, kind, region), so seen = 21 lacks
 * the name and throws MissingFieldException before any !! can run. CatalogModels.kt maps these
 * classes into domain types.
 */
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

// The catalogue as the backend sends it (`destinations`, `destinations/<id>/plans`, `plans/<id>`).

@Serializable(with = DestinationDtoSerializer::class)
class DestinationDto(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val kind: String,
    @JvmField val isoCode: String?,
    @JvmField val region: String,
    @JvmField val aliases: List<String>?,
    @JvmField val popularRank: Int?,
    @JvmField val startingPrice: PriceDto?,
    @JvmField val notices: List<String>?,
    @JvmField val photo: PhotoDto?,
) {
    /** As DestinationDtoSerializer builds it: bit i of [seen] marks element i as read. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, name: String?, kind: String?, isoCode: String?, region: String?, aliases: List<*>?,
        popularRank: Int?, startingPrice: PriceDto?, notices: List<*>?, photo: PhotoDto?,
    ) : this(
        id.also { if (seen and 23 != 23) throwMissingFieldException(seen, 23, DestinationDtoSerializer.INSTANCE.descriptor) }!!,
        name!!, kind!!, isoCode, region!!, aliases as List<String>?, popularRank, startingPrice, notices as List<String>?, photo,
    )

    /**
     * The array is indexed by element. Slots 5 and 8 (aliases, notices) hold string-list
     * serializers that are built on first use, and the other slots are null.
     */
    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, lazy { ListSerializer(String.serializer()) }, null, null,
            lazy { ListSerializer(String.serializer()) }, null,
        )
    }
}

/**
 * amount stays text here, and toPrice parses it into a BigDecimal.
 */
@Serializable
class PriceDto(val amount: String, val currency: String)

/**
 * caption may be absent from the JSON, in which case it is null.
 */
@Serializable
class PhotoDto(val url: String, val caption: String? = null)

/**
 * SerialName maps the backend's snake_case keys. Fields with defaults may be missing from the
 * JSON, but id, destination_id, validity_days and price must be present.
 */
@Serializable
class PlanDto(
    val id: String,
    @SerialName("destination_id") val destinationId: String,
    /** Data in bytes (per day when [daily]); null for unlimited. */
    @SerialName("data_bytes") val dataBytes: Long? = null,
    val daily: Boolean = false,
    /** Speed after the fair-use limit; null when the data is cut off. */
    @SerialName("fair_use_kbps") val fairUseKbps: Int? = null,
    @SerialName("validity_days") val validityDays: Int,
    val price: PriceDto,
    /** `on_installation` or `on_first_connection`. */
    val activation: String = "on_installation",
    val coverage: Coverage = Coverage(),
) {
    /**
     * In the bitmask constructor, bit 0 marks networks as present and bit 1 marks technology;
     * hotspotSupported is used as passed. For example, seen = 2 gives an empty networks list and
     * the technology that was read.
     */
    @Serializable(with = CoverageSerializer::class)
    class Coverage(
        @JvmField val networks: List<String> = emptyList(),
        @JvmField val technology: String = "4G",
        @JvmField val hotspotSupported: Boolean = false,
    ) {
        /** As CoverageSerializer builds it: absent elements (bit clear in [seen]) keep their defaults. */
        @Suppress("UNCHECKED_CAST")
        constructor(seen: Int, technology: String?, networks: List<*>?, hotspotSupported: Boolean) : this(
            if (seen and 1 != 0) networks as List<String> else emptyList(),
            if (seen and 2 != 0) technology!! else "4G",
            hotspotSupported,
        )

        /**
         * Slot 0 (networks) is a string-list serializer built on first use, and the other slots
         * are null.
         */
        companion object {
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(lazy { ListSerializer(String.serializer()) }, null, null)
        }
    }
}

@Serializable
class DestinationPlansDto(val plans: List<PlanDto>)

/*
 * Writes an Endpoint as a two-field structure and reads it back field by field. It records which
 * fields appeared in a bit mask that the Endpoint constructor receives.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Endpoint as `{"id": …, "url": …}`. */
object EndpointSerializer : KSerializer<Endpoint> {
    override val descriptor = buildClassSerialDescriptor("app.veltetor.core.widget.Endpoint") {
        element<String>("id")
        element<String>("url")
    }

    override fun serialize(encoder: Encoder, value: Endpoint) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.endpointId)
        encodeStringElement(descriptor, 1, value.endpointUrl)
    }

    override fun deserialize(decoder: Decoder): Endpoint = decoder.decodeStructure(descriptor) {
        // Bit 1 marks id and bit 2 marks url; input with both gives 3, and input without url gives
        // 1.
        var seen = 0
        var id: String? = null
        var url: String? = null
        while (true) {
            // Fields are taken in whatever order the decoder reports them, until DECODE_DONE; an
            // unknown index throws.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0).also { seen = seen or 1 }
                1 -> url = decodeStringElement(descriptor, 1).also { seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> CoroutineLog.logUnknown(index)
            }
        }
        Endpoint(seen, id, url)
    }
}

class EndpointCompanion {
    /**
     * Returns the single serializer object, so every call gives the same instance.
     */
    fun serializer(): KSerializer<Endpoint> = EndpointSerializer
}

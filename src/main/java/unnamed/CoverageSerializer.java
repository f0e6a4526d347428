/*
 * Converts PlanDto.Coverage to and from kotlinx.serialization formats through a descriptor with
 * three optional elements: networks, technology and hotspot_supported. serialize writes an element
 * only when the encoder asks for defaults or the value differs from its default. deserialize reads
 * elements in whatever order the decoder yields them and tracks which ones appeared in a bit mask
 * that goes to the Coverage constructor. The networks serializer is taken lazily from
 * Coverage.childSerializers in serialize, deserialize and childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.PlanDto.Coverage;

public final class CoverageSerializer implements GeneratedSerializer<Object> {
    public static final CoverageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoverageSerializer serializer = new CoverageSerializer();
        INSTANCE = serializer;
        // The true flag marks each element optional, so input that lacks any of them still
        // decodes.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.veltetor.core.catalog.PlanDto.Coverage", serializer, 3);
        generated.addElement("networks", true);
        generated.addElement("technology", true);
        generated.addElement("hotspot_supported", true);
        descriptor = generated;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Coverage coverage = (Coverage) value;
        boolean hotspot = coverage.hotspotSupported;
        String technology = coverage.technology;
        List networks = coverage.networks;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = Coverage.childSerializers;
        // Unless the format requests defaults, networks is skipped when it equals the empty list,
        // technology when it equals "4G", and hotspot when it is false.
        if (output.shouldEncodeElementDefault(desc, 0) || !Checks.areEqual(networks, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), networks);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Checks.areEqual(technology, "4G")) {
            output.encodeStringElement(desc, 1, technology);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || hotspot) {
            output.encodeBooleanElement(desc, 2, hotspot);
        }
        output.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Coverage.childSerializers[0].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] serializers = Coverage.childSerializers;
        boolean reading = true;
        // Bit 1 is set for networks, 2 for technology and 4 for hotspot. Input with only
        // technology and hotspot_supported gives 2 | 4 = 6, and the unread field keeps its
        // starting value of null.
        int consumed = 0;
        boolean hotspot = false;
        List networks = null;
        String technology = null;
        while (reading) {
            int idx = input.decodeElementIndex(desc);
            switch (idx) {
                // -1 is the decoder's signal that the structure has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous networks value is passed back in, so a repeated element is
                    // decoded with the earlier value available.
                    networks = input.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), networks);
                    consumed |= 1;
                    break;
                case 1:
                    technology = input.decodeStringElement(desc, 1);
                    consumed |= 2;
                    break;
                case 2:
                    hotspot = input.decodeBooleanElement(desc, 2);
                    consumed |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 aborts decoding.
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(desc);
        return new Coverage(consumed, technology, networks, hotspot);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

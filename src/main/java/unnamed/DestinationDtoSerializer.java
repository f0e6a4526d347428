/*
 * Writes and reads DestinationDto with kotlinx.serialization as a structure of ten elements whose
 * indices are fixed by the descriptor built in the static block. serialize always writes the four
 * required strings and writes each optional element only when it is non-null or when the encoder
 * asks for defaults. deserialize accepts elements in any order and records each decoded index as a
 * bit in a flags word. It then hands the flags and the values to DestinationDto's constructor. The
 * list elements take their serializers from DestinationDto's lazy childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import static kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable;

public final class DestinationDtoSerializer implements GeneratedSerializer<Object> {
    public static final DestinationDtoSerializer INSTANCE = new DestinationDtoSerializer();

    /**
     * A single descriptor is shared by serialize, deserialize and getDescriptor, so they all agree
     * on element names and indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 10 must equal the number of addElement calls; the call order sets
        // each element's index, from id at 0 to photo at 9.
        PluginGeneratedSerialDescriptor classDescriptorBuilder_ = new PluginGeneratedSerialDescriptor("app.veltetor.core.catalog.DestinationDto", INSTANCE, 10);
        // The boolean marks whether an element is optional: id, name, kind and region are false
        // (required), the other six are true.
        classDescriptorBuilder_.addElement("id", false);
        classDescriptorBuilder_.addElement("name", false);
        classDescriptorBuilder_.addElement("kind", false);
        classDescriptorBuilder_.addElement("iso_code", true);
        classDescriptorBuilder_.addElement("region", false);
        classDescriptorBuilder_.addElement("aliases", true);
        classDescriptorBuilder_.addElement("popular_rank", true);
        classDescriptorBuilder_.addElement("starting_price", true);
        classDescriptorBuilder_.addElement("notices", true);
        classDescriptorBuilder_.addElement("photo", true);
        descriptor = classDescriptorBuilder_;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        final DestinationDto self = (DestinationDto) obj;
        final SerialDescriptor descriptor = DestinationDtoSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Slots 5 and 8 hold lazily created serializers for the aliases and notices lists;
        // getValue builds them on first use.
        final Lazy[] childSerializers = DestinationDto.childSerializers;

        final String id = self.id;
        final PhotoDto photo = self.photo;
        final List notices = self.notices;
        final PriceDto startingPrice = self.startingPrice;
        final Integer popularRank = self.popularRank;
        final List aliases = self.aliases;
        final String isoCode = self.isoCode;

        // Required elements are written unconditionally, in index order.
        beginStructure.encodeStringElement(descriptor, 0, id);
        beginStructure.encodeStringElement(descriptor, 1, self.name);
        beginStructure.encodeStringElement(descriptor, 2, self.kind);
        // An optional element is omitted only when it is null and the encoder does not request
        // defaults; for example, a null isoCode is skipped unless shouldEncodeElementDefault
        // returns true for index 3.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || isoCode != null)
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, isoCode);
        final String region = self.region;
        beginStructure.encodeStringElement(descriptor, 4, region);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || aliases != null)
            beginStructure.encodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), aliases);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || popularRank != null)
            beginStructure.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, popularRank);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || startingPrice != null)
            beginStructure.encodeNullableSerializableElement(descriptor, 7, PriceDto.Companion.serializer(), startingPrice);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || notices != null)
            beginStructure.encodeNullableSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), notices);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || photo != null)
            beginStructure.encodeNullableSerializableElement(descriptor, 9, PhotoDto.Companion.serializer(), photo);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = DestinationDto.childSerializers;
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                getNullable(stringSerializer),
                stringSerializer,
                getNullable((KSerializer) childSerializers[5].getValue()),
                getNullable(IntSerializer.INSTANCE),
                getNullable(PriceDto.Companion.serializer()),
                getNullable((KSerializer) childSerializers[8].getValue()),
                getNullable(PhotoDto.Companion.serializer())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = DestinationDtoSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = DestinationDto.childSerializers;

        String id = null;
        String name = null;
        String kind = null;
        String isoCode = null;
        String region = null;
        List aliases = null;
        Integer popularRank = null;
        PriceDto startingPrice = null;
        List notices = null;
        PhotoDto photo = null;

        // Bit i is set when element i is decoded; for example, reading only id, name, kind and
        // region gives 1 | 2 | 4 | 16 = 23.
        int flags = 0;
        boolean reading = true;

        while (reading) {
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    kind = beginStructure.decodeStringElement(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    // The value decoded so far is passed in as the previous value if the same
                    // index appears again.
                    isoCode = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, isoCode);
                    flags |= 8;
                    break;
                case 4:
                    region = beginStructure.decodeStringElement(descriptor, 4);
                    flags |= 16;
                    break;
                case 5:
                    aliases = beginStructure.decodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), aliases);
                    flags |= 32;
                    break;
                case 6:
                    popularRank = beginStructure.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, popularRank);
                    flags |= 64;
                    break;
                case 7:
                    startingPrice = beginStructure.decodeNullableSerializableElement(descriptor, 7, PriceDto.Companion.serializer(), startingPrice);
                    flags |= 128;
                    break;
                case 8:
                    notices = beginStructure.decodeNullableSerializableElement(descriptor, 8, (KSerializer) childSerializers[8].getValue(), notices);
                    flags |= 256;
                    break;
                case 9:
                    photo = beginStructure.decodeNullableSerializableElement(descriptor, 9, PhotoDto.Companion.serializer(), photo);
                    flags |= 512;
                    break;
                // Any index outside 0 to 9 is rejected with UnknownFieldException instead of being
                // skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure is called only after the loop has consumed every element.
        beginStructure.endStructure(descriptor);
        // The flags word is passed so the constructor knows which elements were present in the
        // input and which were never read.
        return new DestinationDto(flags, id, name, kind, isoCode, region, aliases, popularRank, startingPrice, notices, photo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

}

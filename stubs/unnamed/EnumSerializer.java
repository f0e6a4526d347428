package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Stand-in for kotlinx.serialization's EnumSerializer under the name the decompiled files use: an enum
// as the index of its serial name in descriptor (which callers may set to one they built).
public class EnumSerializer implements KSerializer<Enum<?>> {
    private final Enum<?>[] values;
    public SerialDescriptor descriptor;

    public EnumSerializer(String serialName, Enum<?>[] values) {
        this.values = values;
        EnumDescriptor names = new EnumDescriptor(serialName, values.length);
        for (Enum<?> value : values) {
            names.addElement(value.name(), false);
        }
        this.descriptor = names;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Enum<?> value) {
        encoder.encodeEnum(descriptor, value.ordinal());
    }

    @Override
    public Enum<?> deserialize(Decoder decoder) {
        return values[decoder.decodeEnum(descriptor)];
    }
}

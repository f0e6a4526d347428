package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Stand-in for kotlinx.serialization's internal EnumSerializer: an enum by its element index in
// descriptor (which the generated code may replace).
public final class EnumSerializer implements KSerializer<Object> {
    public SerialDescriptor descriptor;
    private final Enum<?>[] values;

    public EnumSerializer(String serialName, Enum<?>[] values) {
        this.values = values;
        EnumDescriptor plain = new EnumDescriptor(serialName, values.length);
        for (Enum<?> value : values) {
            plain.addElement(value.name(), false);
        }
        this.descriptor = plain;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeEnum(descriptor, ((Enum<?>) value).ordinal());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index = decoder.decodeEnum(descriptor);
        if (index < 0 || index >= values.length) {
            throw new IllegalArgumentException(index + " is not among the values of " + descriptor.getSerialName());
        }
        return values[index];
    }
}

/*
 * kotlinx.serialization serializer that writes a UIntBox as an inline kotlin.UInt value over a
 * plain Int. The 32 bits pass through unchanged, so unsigned values above Int.MAX_VALUE travel as
 * negative ints and come back intact. The single descriptor, built once in the static block,
 * serves encoding, decoding and getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.IntSerializer;

public final class UIntSerializer implements KSerializer {

    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptor descriptor;

    static {
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Example: an unsigned 4,294,967,295 is held as raw -1 and encoded as -1.
        int raw = ((UIntBox) value).value;
        encoder.encodeInline(descriptor).encodeInt(raw);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int raw = decoder.decodeInline(descriptor).decodeInt();
        return new UIntBox(raw);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

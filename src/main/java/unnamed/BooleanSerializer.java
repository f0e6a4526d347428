/*
 * Converts Kotlin Boolean values to and from a serialization format through the encoder's and
 * decoder's boolean primitives, and describes them with one shared primitive descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class BooleanSerializer implements KSerializer {

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast and unboxing mean a null value throws NullPointerException and a non-Boolean
        // value throws ClassCastException before anything is written.
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call; INSTANCE is created before the
        // descriptor is assigned, which does no harm because the field is read only when this
        // method runs.
        return BooleanSerializer.BOOLEAN_DESCRIPTOR;
    }

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveSerialDescriptor BOOLEAN_DESCRIPTOR;

    static {
        // The serial name kotlin.Boolean and kind BOOLEAN mark this as the primitive boolean type.
        BOOLEAN_DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);
    }
}

package unnamed;

public final class BooleanSerializer implements KSerializerType {

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A null value fails on unboxing; a non-Boolean fails the cast.
        encoder.writeBoolean((Boolean) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readBoolean();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return BooleanSerializer.BOOLEAN_DESCRIPTOR;
    }

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    /**
     * One shared descriptor instance, returned by every getDescriptor call.
     */
    public static final PrimitiveTypeDescriptor BOOLEAN_DESCRIPTOR;

    static {
        BOOLEAN_DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Boolean", PrimitiveTypeKind.BOOLEAN);
    }
}

package unnamed;

/**
 * Encodes UIntBox inline as "kotlin.UInt" over a plain int. The raw bits pass unchanged, so values
 * above Int.MAX_VALUE travel as negative ints.
 */
public final class UIntSerializer implements ValueSerializer {

    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineTypeDescriptor descriptor;

    static {
        descriptor = InlineDescriptors.create(IntValueSerializer.INSTANCE, "kotlin.UInt");
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        int raw = ((UIntBox) value).value;
        encoder.encodeInline(descriptor).encodeInt(raw);
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        int raw = decoder.decodeInline(descriptor).decodeInt();
        return new UIntBox(raw);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}

package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializerBase {

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

    @Override
    public final int getSize(Object collection) {
        // The length comes straight from the array.
        double[] array = (double[]) collection;
        return array.length;
    }

    @Override
    public final void readElement(CompositeInput decoder, int index, Object builder) {
        DoubleListBuilder doubles = (DoubleListBuilder) builder;
        // Values are appended in decode order; the index is passed only to the decoder.
        doubles.append(decoder.readDouble(this.descriptor, index));
    }

    @Override
    public final Object toBuilder(Object collection) {
        double[] array = (double[]) collection;
        return new DoubleListBuilder(array);
    }

    @Override
    public final Object empty() {
        // A new zero-length array is made on every call.
        return new double[0];
    }

    @Override
    public final void writeElements(int size, ValueEncoder encoder, Object content) {
        double[] collection = (double[]) content;

        // size must not exceed the array length, or indexing throws.
        for (int index = 0; index < size; ++index) {
            double item = collection[index];
            encoder.beginElement(this.descriptor, index);
            encoder.writeDouble(item);
        }

    }

    public DoubleArraySerializer(KSerializerType type) {
        super(type);
    }
}

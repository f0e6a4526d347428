/*
 * Serializes double arrays one element at a time within the kotlinx.serialization primitive-array
 * framework, which calls these hooks: writeContent when encoding, and empty, toBuilder and
 * readElement to rebuild an array when decoding. Every element is written and read as a double at
 * its own index under this serializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleArrayBuilder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class DoubleArraySerializer extends PrimitiveArraySerializer<Double, double[], DoubleArrayBuilder> {

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int collectionSize(double[] collection) {
        double[] array = collection;
        // The full array length, which the base class uses as the number of elements to encode.
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, DoubleArrayBuilder builder, boolean checkIndex) {
        DoubleArrayBuilder doubles = builder;
        // Decodes the element at index and appends it, so the builder's order follows the order in
        // which elements are read, not their index.
        doubles.append$kotlinx_serialization_core(decoder.decodeDoubleElement(this.getDescriptor(), index));
    }

    @Override
    public final DoubleArrayBuilder toBuilder(double[] collection) {
        double[] array = collection;
        // Wraps an existing array so that decoded elements are appended after its current
        // contents.
        return new DoubleArrayBuilder(array);
    }

    @Override
    public final double[] empty() {
        return new double[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, double[] content, int size) {
        double[] collection = content;

        // Writes only the first size elements; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; ++index) {
            double item = collection[index];
            encoder.encodeDoubleElement(this.getDescriptor(), index, item);
        }

    }

    public DoubleArraySerializer(KSerializer<Double> type) {
        super(type);
    }
}

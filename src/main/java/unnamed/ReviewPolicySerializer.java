/*
 * Serializes ReviewPolicy with kotlinx.serialization as a structure of four optional elements: a
 * moments list and three ints. Writing skips any element at its default unless the format asks for
 * defaults. Reading walks element indices in whatever order the input gives them and records each
 * element it sees as a bit in a mask. It then hands that mask, along with the values, to the
 * ReviewPolicy constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Сериализатор [ReviewPolicy].
 */
public final class ReviewPolicySerializer implements GeneratedSerializer<Object> {
    public static final ReviewPolicySerializer INSTANCE = new ReviewPolicySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when passed here as the
        // descriptor's owner. The element positions 0 to 3, fixed by the addElement order below,
        // are the indices that both directions use.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.veltetor.core.session.ReviewPolicy", ReviewPolicySerializer.INSTANCE, 4);
        // The true flag marks each element optional, so input that lacks it still decodes.
        builder.addElement("moments", true);
        builder.addElement("min_days_installed", true);
        builder.addElement("min_days_between", true);
        builder.addElement("delay_seconds", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReviewPolicy reviewPolicy = (ReviewPolicy) obj;
        int delaySeconds = reviewPolicy.delaySeconds;
        int minDaysBetween = reviewPolicy.minDaysBetween;
        int minDaysInstalled = reviewPolicy.minDaysInstalled;
        List moments = reviewPolicy.moments;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Shared, lazily created serializers; slot 0 holds the one for the moments list, which
        // childSerializers also returns.
        Lazy[] lazySerializerArr = ReviewPolicy.childSerializers;
        // A field is written only when b0 reports true for the descriptor or the value differs
        // from its default. The default is the empty list EmptyLists.f for moments and 0 for the ints, so
        // default fields may be absent from the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Checks.areEqual(moments, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), moments);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || minDaysInstalled != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 1, minDaysInstalled);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || minDaysBetween != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 2, minDaysBetween);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || delaySeconds != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 3, delaySeconds);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializerArr = ReviewPolicy.childSerializers;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor's element indices: the list first, then the three
        // ints.
        return new KSerializer[]{(KSerializer) lazySerializerArr[0].getValue(), intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializerArr = ReviewPolicy.childSerializers;
        // These locals are the fallbacks for absent elements; list stays null when moments is
        // missing, and mask bit 1 stays clear.
        List list = null;
        int minDaysInstalled = 0;
        int minDaysBetween = 0;
        int delaySeconds = 0;
        // One bit per element: 1 moments, 2 min_days_installed, 4 min_days_between, 8
        // delay_seconds; input holding only the last two gives 4 | 8 = 12.
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The earlier list is passed as the previous value, so a repeated moments key is
                // decoded with it available.
                list = composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializerArr[0].getValue(), list);
                mask |= 1;
            } else if (index == 1) {
                minDaysInstalled = composite.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                minDaysBetween = composite.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index other than 0 to 3 is passed to g0.e, and null is returned without
                    // ending the structure.
                    g0.e(index);
                    return null;
                }
                delaySeconds = composite.decodeIntElement(serialDescriptor, 3);
                mask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor receives the mask first, then the values in descriptor order.
        return new ReviewPolicy(mask, list, minDaysInstalled, minDaysBetween, delaySeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Holds the token and endpoints list decoded from a widget token response and provides its
 * kotlinx.serialization serializer. Both fields are required. The nested serializer records
 * decoded fields as bits in a seen mask, and the constructor throws the missing-field exception
 * unless both bits are set. The endpoints serializer is created lazily once and shared by the
 * constructor-free code paths through the static childSerializers array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@SerializableAnnotation
public final class WidgetTokenResponse {

    /**
     * serializer() on the companion returns the shared WidgetTokenSerializer instance.
     */
    public static final WidgetTokenCompanion Companion = new WidgetTokenCompanion();

    /**
     * Slot 0 is null because token is written with StringSerializer directly; slot 1 is created on
     * first use in PUBLICATION mode, which allows concurrent creation and keeps the first
     * published value.
     */
    public static final kotlin.Lazy[] childSerializers;

    public final String token;

    public final List endpoints;

    static {
        LazyValueFactory factory = new LazyValueFactory((byte) 9);
        childSerializers = new kotlin.Lazy[2];
        childSerializers[0] = null;
        childSerializers[1] = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, factory);
    }

    public WidgetTokenResponse(int seen, String token, List endpoints) {
        // Bit 0 stands for token and bit 1 for endpoints; both are required, so for example seen =
        // 1 (no endpoints) raises the missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissingFieldException(seen, 3, WidgetTokenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
        this.endpoints = endpoints;
    }

    public final List getEndpoints() {
        return endpoints;
    }

    public final String getToken() {
        return token;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetTokenResponse)) {
            return false;
        }
        WidgetTokenResponse other = (WidgetTokenResponse) o;
        if (!Checks.areEqual(token, other.token)) {
            return false;
        }
        if (!Checks.areEqual(endpoints, other.endpoints)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combined as token hash * 31 + endpoints hash; both fields are dereferenced, so they must
        // be non-null.
        int hash = token.hashCode() * 31;
        return endpoints.hashCode() + hash;
    }

    public final String toString() {
        return "WidgetTokenResponse(token=" + token + ", endpoints=" + endpoints + ")";
    }

    public static final class WidgetTokenCompanion {
        public KSerializer<WidgetTokenResponse> serializer() {
            return (KSerializer) WidgetTokenSerializer.INSTANCE;
        }
    }

    /** The class as {"token": …, "endpoints": [Endpoint…]}. */
    public static final class WidgetTokenSerializer implements GeneratedSerializer<Object> {
        public static final WidgetTokenSerializer INSTANCE = new WidgetTokenSerializer();
        /**
         * The element count 2 must match the two addElement calls in the constructor.
         */
        private final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.veltetor.core.widget.WidgetTokenResponse", this, 2);

        private WidgetTokenSerializer() {
            // false marks each element as required; the call order sets token at index 0 and
            // endpoints at index 1.
            descriptor.addElement("token", false);
            descriptor.addElement("endpoints", false);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order follows the element indices: a plain string serializer for token, then the
            // lazily created list serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            WidgetTokenResponse response = (WidgetTokenResponse) value;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written because neither is optional.
            output.encodeStringElement(descriptor, 0, response.token);
            output.encodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), response.endpoints);
            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen = 0;
            String token = null;
            List endpoints = null;
            // Elements are read in any order until the decoder returns DECODE_DONE.
            for (int index; (index = input.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                if (index == 0) {
                    token = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    endpoints = input.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), endpoints);
                    seen |= 2;
                } else {
                    // An unknown index is not decoded; it is handed to CoroutineLog.logUnknown and
                    // the loop goes on.
                    CoroutineLog.logUnknown(index);
                }
            }
            input.endStructure(descriptor);
            // Any missing field is reported by the constructor's seen-mask check, not here.
            return new WidgetTokenResponse(seen, token, endpoints);
        }
    }
}

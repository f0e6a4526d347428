/*
 * Returns a serializer chosen by kind on each call: kind 19 gives the eSIM status serializer, and
 * every other kind, not only 20, gives the list-of-strings serializer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/** Builds a child serializer on first use: kind 19 the eSIM status, kind 20 a list of strings. */
public final class SerializerProvider implements Function0<Object> {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            return EsimStatus.Companion.serializer();
        }
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}

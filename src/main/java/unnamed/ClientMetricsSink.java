/*
 * Encoder whose encode never returns normally: it throws whatever CommonUtils.classCastOf builds
 * from the value.
 */
package unnamed;

public final class ClientMetricsSink implements ObjectEncoder {
    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        FieldKeys.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw CommonUtils.classCastOf(obj);
    }
}

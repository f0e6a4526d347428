package unnamed;

import kotlin.Unit;

/**
 * Stand-in for an R8-merged Function1 lambda class: kind 10 is
 * AndroidView's NoOpUpdate (does nothing to the view), kind 0 Coil's default transform (the
 * state as it is); the app's kind 20 the browser intent of a payment page.
 */
public final class TransformLambdas implements mc1 {
    public final byte kind;

    public TransformLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        switch (kind) {
            case 0:
                return value;
            case 20:
                return PaymentIntents.INSTANCE.of((String) value);
            case 10:
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("g7 kind " + kind);
        }
    }
}

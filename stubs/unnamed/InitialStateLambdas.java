package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for an R8-merged Function0 lambda class: kind 17 makes
// rememberScrollState's ScrollState at 0; the app's kinds 13, 14 and 23 flags (the purchase prompt's, the support sheet's visibility; false),
// 24 and 25 the support message and its picked file, 26 the support sheet's handler (does nothing).
public final class InitialStateLambdas implements Function0<Object> {
    public final byte kind;

    public InitialStateLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
            case 14:
            case 23:
                return new StateRef(false);
            case 24:
                return new StateRef("");
            case 25:
                return new StateRef(null);
            case 26:
                return kotlin.Unit.INSTANCE;
            case 17:
                return new FoundationScrollState(0);
            default:
                throw new UnsupportedOperationException("b72 kind " + kind);
        }
    }
}

package unnamed;

// Stand-in for an R8-merged Function0 lambda class under its obfuscated name: kind 17 makes
// rememberScrollState's ScrollState at 0; the app's kinds 13 and 14 the purchase prompt's flags (false).
public final class b72 implements bc1 {
    public final byte kind;

    public b72(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
            case 14:
                return new StateRef(false);
            case 17:
                return new dk3(0);
            default:
                throw new UnsupportedOperationException("b72 kind " + kind);
        }
    }
}

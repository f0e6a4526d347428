package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.UUID;

// Stand-in for an R8-merged Function0 lambda class under its obfuscated name: kind 3 gives a
// dialog's id (a random UUID); the app's kinds 19 and 20 a sheet's visibility (false).
public final class h implements Function0<Object> {
    public final byte kind;

    public h(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
            case 20:
                return new StateRef(false);
            case 3:
                return UUID.randomUUID();
            default:
                throw new UnsupportedOperationException("h kind " + kind);
        }
    }
}

package unnamed;

import kotlin.Unit;

// Stand-in for an R8-merged semantics block under the name ScreenLambda uses; the stand-in keeps
// no semantics, so it is never run.
public final class SemanticsLambda implements UnaryCallback {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}

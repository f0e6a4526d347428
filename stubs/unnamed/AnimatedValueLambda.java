package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for an R8-merged Function0 lambda class under the name ScreenLambda uses: kind 0 reads
// an animation state's value.
public final class AnimatedValueLambda implements Function0<Object> {
    public final Object state;
    public final byte kind;

    public AnimatedValueLambda(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((State) state).getValue();
            default:
                throw new UnsupportedOperationException("AnimatedValueLambda kind " + kind);
        }
    }
}

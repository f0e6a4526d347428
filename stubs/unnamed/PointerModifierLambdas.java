package unnamed;

// Stand-in for an R8-merged Function1 lambda class: kind 26 is the
// DisposableEffect of a pointer modifier: on dispose its press state is cleared.
public final class PointerModifierLambdas implements mc1 {
    public final Object state;
    public final Object key;
    public final byte kind;

    public PointerModifierLambdas(Object state, Object key, byte kind) {
        this.state = state;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        switch (kind) {
            case 26:
                return (DisposableEffectResult) () -> ((MutableState) state).setValue(null);
            default:
                throw new UnsupportedOperationException("ko kind " + kind);
        }
    }
}

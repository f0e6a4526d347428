package unnamed;

// Stand-in for an R8-merged composable lambda class: kind 0 is Dialog's
// content, the current content lambda of the state (rememberUpdatedState) composed.
public final class DialogContentLambdas implements qc1 {
    public final Object state;
    public final byte kind;

    public DialogContentLambdas(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ((kotlin.jvm.functions.Function2) ((State) state).getValue()).invoke(composer, 0);
            default:
                throw new UnsupportedOperationException("c9 kind " + kind);
        }
    }
}

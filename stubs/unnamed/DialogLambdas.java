package unnamed;

// Stand-in for an R8-merged Function1 lambda class: kind 0 is Dialog's
// DisposableEffect (show the dialog; on dispose dismiss it and dispose its composition).
public final class DialogLambdas implements mc1 {
    public final Object target;
    public final byte kind;

    public DialogLambdas(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        switch (kind) {
            case 0:
                DialogWindow dialog = (DialogWindow) target;
                dialog.show();
                return (DisposableEffectResult) dialog::c;
            default:
                throw new UnsupportedOperationException("d9 kind " + kind);
        }
    }
}

package unnamed;

// Stand-in for an R8-merged Function1 lambda class under its obfuscated name: kind 0 is Dialog's
// DisposableEffect (show the dialog; on dispose dismiss it and dispose its composition).
public final class d9 implements mc1 {
    public final Object target;
    public final byte kind;

    public d9(Object target, byte kind) {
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

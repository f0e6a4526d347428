package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Stand-in for an R8-merged Function0 lambda class: kind 1 is Dialog's
// SideEffect (the dialog takes the current dismiss request and properties).
public final class DialogEffectLambdas implements Function0<Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final byte kind;

    public DialogEffectLambdas(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ((ComposeDialogWrapper) a).e((Function0) b, (DialogProperties) c);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("c3 kind " + kind);
        }
    }
}

package unnamed;

// Stand-in for an R8-merged Function1 lambda class: kind 10 is the support
// sheet's confirmValueChange (always true); kind 16 is Coil
// AsyncImage's onState built from onSuccess (the stand-in loads nothing, so no state reaches it).
public final class SheetAndImageStateLambdas implements mc1 {
    public final Object target;
    public final byte kind;

    public SheetAndImageStateLambdas(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object h(Object state) {
        switch (kind) {
            case 10:
                // The support sheet lets every change of its state through.
                return Boolean.TRUE;
            case 16:
                return ((kotlin.jvm.functions.Function1) target).invoke(state);
            default:
                throw new UnsupportedOperationException("yl2 kind " + kind);
        }
    }
}

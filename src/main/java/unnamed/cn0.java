package unnamed;

// An R8-merged composable lambda class under its obfuscated name: kind 22 is a sheet's default drag
// handle (BottomSheetDefaults.DragHandle with its defaults).
public final class cn0 implements qc1 {
    public final byte kind;

    public cn0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        switch (kind) {
            case 22:
                BottomSheetHandle.INSTANCE.DragHandle(null, 0f, 0f, null, 0L, (Composer) composer, 0);
                return UnitValue.INSTANCE;
            default:
                throw new UnsupportedOperationException("cn0 kind " + kind);
        }
    }
}

/*
 * Draws a bottom sheet's drag handle for kind 22, passing null or zero for every option. Any other
 * kind throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.Unit;

// An R8-merged composable lambda class: kind 22 is a sheet's default drag
// handle (BottomSheetDefaults.DragHandle with its defaults).
public final class SheetDragHandleLambdas implements qc1 {
    public final byte kind;

    public SheetDragHandleLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        switch (kind) {
            case 22:
                BottomSheetHandle.INSTANCE.DragHandle(null, 0f, 0f, null, 0L, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("cn0 kind " + kind);
        }
    }
}

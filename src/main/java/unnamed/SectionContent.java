/*
 * A Function2 over a composer and an int that calls scope.DragHandle with the stored modifier,
 * spacings, shape and colour. The incoming int is only null-checked through getClass. The flags
 * handed on are always Spacer.U(196609), whatever int arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2<Object, Object, Object> {
    public final BottomSheetHandle scope;
    public final ModifierChain modifier;
    public final float startSpacing;
    public final float endSpacing;
    public final SurfaceShape textStyle;
    public final long color;

    public SectionContent(BottomSheetHandle scope, ModifierChain modifier, float startSpacing, float endSpacing, SurfaceShape textStyle, long color, int flags) {
        this.scope = scope;
        this.modifier = modifier;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.textStyle = textStyle;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = Spacer.U(196609);
        this.scope.DragHandle(this.modifier, this.startSpacing, this.endSpacing, this.textStyle, this.color, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws the shape path twice inside a bracket of q calls. The first draw uses brush.w. Then g
 * shifts by the negated offsets, the second draw uses BasePaints.a, and g shifts back. The
 * bracket's values are offset plus twice the padding: padding 3, offsetX 4 and offsetY 1 give
 * q(10, 7) before and q(-10, -7) after.
 */
package unnamed;

public final class ScaledPaddingDraw implements mc1 {
    public final float padding;
    public final float offsetX;
    public final float offsetY;
    public final android.graphics.Path shape;
    public final OutlineStyle brush;

    public ScaledPaddingDraw(float padding, float offsetX, float offsetY, android.graphics.Path shape, OutlineStyle brush) {
        this.padding = padding;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
        this.brush = brush;
    }

    @Override
    public final Object h(Object obj) {
        android.graphics.Path shape = this.shape;
        OutlineStyle brush = this.brush;
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        float f = this.padding * 2.0f;
        float f2 = this.offsetX + f;
        float f3 = this.offsetY + f;
        ((CanvasTransform) drawScope.X().g).q(f2, f3);
        // The matching negative q call sits in finally, so it runs even when a draw throws.
        try {
            DrawContext h = drawScope.X().h();
            OutlineDrawing.r(h, shape, brush.w);
            h.g(-this.offsetX, -this.offsetY);
            OutlineDrawing.r(h, shape, BasePaints.a);
            h.g(this.offsetX, this.offsetY);
        } finally {
            ((CanvasTransform) drawScope.X().g).q(-f2, -f3);
        }
        return kotlin.Unit.INSTANCE;
    }
}

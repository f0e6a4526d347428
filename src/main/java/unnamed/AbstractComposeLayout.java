/*
 * Returns no children and a 0 by 0 measured size, and its layout and child-invalidation hooks are
 * final and empty; only getChildCount stays open to override. Its one drawing path, drawChildInto,
 * casts the given draw context to NativeCanvasWrapper and hands that wrapper's canvas, the child
 * view and the time value straight to ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * {@link ViewGroup} whose layout, measure and invalidation calls do nothing;
 * children are drawn only on request through {@link #drawChildInto}.
 */
public abstract class AbstractComposeLayout extends ViewGroup {
    public AbstractComposeLayout(Context context) {
        super(context);
    }

    public final void drawChildInto(DrawContext drawContext, View drawable, long j) {
        Canvas canvas = NativeCanvasDefaults.a;
        super.drawChild(((NativeCanvasWrapper) drawContext).a, drawable, j);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}

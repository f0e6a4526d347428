package unnamed;

import kotlin.Unit;

// Stand-in for the caret drawing block of Material3's tooltip; the
// stand-in draws nothing behind views, so it is never run.
public final class TooltipCaretDrawer implements mc1 {
    public final Object onDraw;
    public final boolean pointsLeft;

    public TooltipCaretDrawer(Object onDraw, boolean pointsLeft) {
        this.onDraw = onDraw;
        this.pointsLeft = pointsLeft;
    }

    @Override
    public Object h(Object drawScope) {
        return Unit.INSTANCE;
    }
}

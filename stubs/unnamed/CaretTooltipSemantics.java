package unnamed;

import kotlin.Unit;

// Stand-in for the semantics block of Material3's caret tooltip; the
// stand-in keeps no semantics, so it is never run.
public final class CaretTooltipSemantics implements mc1 {
    public final TooltipContentScope scope;
    public final boolean isStart;
    public final boolean pointsLeft;

    public CaretTooltipSemantics(TooltipContentScope scope, boolean isStart, boolean pointsLeft) {
        this.scope = scope;
        this.isStart = isStart;
        this.pointsLeft = pointsLeft;
    }

    @Override
    public Object h(Object receiver) {
        return Unit.INSTANCE;
    }
}

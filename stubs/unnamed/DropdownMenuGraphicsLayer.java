package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the graphicsLayer block of Material3's DropdownMenu (scale and alpha from the
 * transition). The stand-in draws no graphics layers, so it is kept
 * and never run.
 */
public final class DropdownMenuGraphicsLayer implements mc1 {
    public final boolean inspectionMode;
    public final MutableTransitionState expandedState;
    public final fj2 transformOrigin;
    public final TransitionAnimationState scale;
    public final TransitionAnimationState alpha;

    public DropdownMenuGraphicsLayer(boolean inspectionMode, MutableTransitionState expandedState, fj2 transformOrigin, TransitionAnimationState scale, TransitionAnimationState alpha) {
        this.inspectionMode = inspectionMode;
        this.expandedState = expandedState;
        this.transformOrigin = transformOrigin;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public Object h(Object layerScope) {
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;

// Stand-in for an R8-merged graphicsLayer block under the name LayoutLambda uses (kind 2: a
// transition's layer); the stand-in draws no layers, so it is kept and never run.
public final class LayerBlock implements KeyEventPredicate {
    public final StateTransition transition;
    public final byte kind;

    public LayerBlock(StateTransition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object onEvent(Object layerScope) {
        return Unit.INSTANCE;
    }
}

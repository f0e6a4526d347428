package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for an R8-merged Function0 lambda class. Kind 0 is
 * LayoutNode's constructor (k02.X): the stand-in composer makes the UiNode itself, since a view
 * needs the Context, so it gives nothing; kind 10 makes a LazyListState.
 */
public final class FactoryLambdas implements Function0<Object> {
    public final byte kind;

    public FactoryLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 10 ? new LazyListScrollState() : null;
    }
}

package unnamed;

/**
 * Stand-in for an R8-merged Function0 lambda class under its obfuscated name. Kind 0 is
 * LayoutNode's constructor (k02.X): the stand-in composer makes the UiNode itself, since a view
 * needs the Context, so it gives nothing; kind 10 makes a LazyListState.
 */
public final class it1 implements bc1 {
    public final byte kind;

    public it1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 10 ? new c42() : null;
    }
}

package unnamed;

// Stand-in holder for Compose UI's LayoutNode constructor under the name EsimCompatibilityContent uses.
public final class ComposeSymbols {
    public static final FactoryLambdas nodeConstructor = k02.X;

    public final int kind;

    public ComposeSymbols(int kind) {
        this.kind = kind;
    }
}

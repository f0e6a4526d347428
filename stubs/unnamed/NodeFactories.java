package unnamed;

// Stand-in holder for Compose UI's LayoutNode constructor under the name LayoutLambda uses.
public final class NodeFactories {
    public static final FactoryLambdas constructor = k02.X;
}

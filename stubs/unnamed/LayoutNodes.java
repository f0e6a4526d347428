package unnamed;

// Stand-in holder for Compose UI's LayoutNode constructor under the name ScreenLambda uses.
public final class LayoutNodes {
    public static final FactoryLambdas FACTORY = k02.X;
}

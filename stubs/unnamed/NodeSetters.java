package unnamed;

// Stand-in for ComposeUiNode's setters under the names ScreenLambda uses.
public final class NodeSetters {
    public static final ComposeNodeKey MODIFIER = ComposeNodeKey.SET_MODIFIER;
    public static final ComposeNodeKey LOCALS = ComposeNodeKey.SET_LOCALS;
    public static final ComposeNodeKey MEASURE_POLICY = ComposeNodeKey.SET_MEASURE_POLICY;
    public static final ComposeNodeKey KEY_HASH = ComposeNodeKey.SET_KEY_HASH;
}

package unnamed;

// Stand-in for ComposeUiNode's setters under the names AppearanceSettings uses (i, j, k, l as in dj1).
public final class NodeUpdaters {
    public static final ComposeNodeKey i = ComposeNodeKey.SET_MODIFIER;
    public static final ComposeNodeKey j = ComposeNodeKey.SET_LOCALS;
    public static final ComposeNodeKey k = ComposeNodeKey.SET_MEASURE_POLICY;
    public static final ComposeNodeKey l = ComposeNodeKey.SET_KEY_HASH;
}

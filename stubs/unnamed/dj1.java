package unnamed;

// Stand-in for ComposeUiNode's setters under their obfuscated holder: i modifier, j locals, k measure policy, l key hash.
public final class dj1 {
    public static final dt i = ComposeNodeKey.SET_MODIFIER;
    public static final dt j = ComposeNodeKey.SET_LOCALS;
    public static final dt k = ComposeNodeKey.SET_MEASURE_POLICY;
    public static final dt l = ComposeNodeKey.SET_KEY_HASH;
}

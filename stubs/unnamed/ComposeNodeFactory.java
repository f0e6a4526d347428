package unnamed;

// Stand-in for ComposeUiNode's setters under the names LayoutLambda uses (kinds 22 to 25).
public final class ComposeNodeFactory {
    public static final ComposeNodeKey typeTwentyTwo = ComposeNodeKey.SET_MODIFIER;
    public static final ComposeNodeKey typeTwentyThree = ComposeNodeKey.SET_LOCALS;
    public static final ComposeNodeKey typeTwentyFour = ComposeNodeKey.SET_MEASURE_POLICY;
    public static final ComposeNodeKey typeTwentyFive = ComposeNodeKey.SET_KEY_HASH;
}

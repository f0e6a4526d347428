package unnamed;

// Stand-in for ComposeUiNode.Companion under the holder other decompiled files use (instance, c).
public final class CompositionDebug {
    public static final Object instance = UiNode.COMPANION;
    public static final Object c = UiNode.COMPANION;
}

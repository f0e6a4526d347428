package unnamed;

// Stand-in for ComposeUiNode.Companion under its obfuscated holder.
public final class d80 {
    public static final Object c = UiNode.COMPANION;
}

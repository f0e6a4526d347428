package unnamed;

// Stand-in for ComposeUiNode.Companion under the holder EsimCompatibilityContent uses.
public final class ComposeGlobals {
    public static final Object companion = UiNode.COMPANION;
}

package unnamed;

// Stand-in for Material3's IconButton under the name EsimCompatibilityContent uses (Widgets.iconButton).
public final class ButtonGroup {
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean disabled, Object content,
            Composer composer, int changed) {
        Widgets.iconButton(onClick, modifier, !disabled, content, composer);
    }
}

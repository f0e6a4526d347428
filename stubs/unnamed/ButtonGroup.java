package unnamed;

// Stand-in holder: iconButton = Material3's IconButton under the name EsimCompatibilityContent uses
// (Widgets.iconButton); show = sending a text classification's PendingIntent (the text toolbar's action).
public final class ButtonGroup {
    public static void show(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean disabled, Object content,
            Composer composer, int changed) {
        Widgets.iconButton(onClick, modifier, !disabled, content, composer);
    }
}

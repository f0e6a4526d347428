package unnamed;

/**
 * Stand-in holder: launchedEffect = LaunchedEffect(key, block), background = Modifier.background,
 * color = Color(argb); runSession = Glance's session runner (the session's work, Java form);
 * toClipEntry = AnnotatedString.toClipEntry.
 */
public final class ComposeUtils {
    public static void launchedEffect(Object block, SlotComposer composer, Object key) {
        composer.launchedEffect(key, block);
    }

    public static Modifier background(UiModifier modifier, long color, Object shape) {
        return Modifier.of(modifier).then(new Modifier.Background(color, shape));
    }

    public static long color(long argb) {
        return ColorValue.of((int) argb);
    }

    public static Object runSession(WidgetSession session, Object scope, kotlin.coroutines.Continuation<Object> continuation) {
        return session.run(continuation);
    }

    /** The text as a plain-text clip (ClipEntry). */
    public static android.content.ClipData toClipEntry(AnnotatedText text) {
        return android.content.ClipData.newPlainText("plain text", text.text);
    }
}

package unnamed;

// Stand-in holder under an obfuscated name: b = IconButton(onClick, modifier, enabled, content),
// g = TextButton(onClick, modifier, enabled, shape, content) (defaults bit 4: enabled), H = a row's
// Modifier.fillMaxWidth().clickable(onClick).
public final class ag2 {
    /** Coil: reads a response body into a buffer (the stand-in fetcher has none, so it is empty). */
    public static Object L(Object body, Object continuation) {
        return new ou(0L);
    }

    public static void g(bc1 onClick, Object modifier, boolean enabled, Object shape, Object content, id1 composer, int changed, int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, Widgets.TEXT_BUTTON_COLORS, null, null, content, composer);
    }

    public static Modifier H(Object modifier, bc1 onClick, id1 composer) {
        return Modifier.of(modifier).then(new Modifier.Clickable(onClick, true));
    }

    public static void b(bc1 onClick, fg2 modifier, boolean enabled, Object content, id1 composer, int changed) {
        Widgets.iconButton(onClick, modifier, enabled, content, composer);
    }
}

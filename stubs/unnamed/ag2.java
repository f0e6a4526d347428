package unnamed;

// Stand-in holder under an obfuscated name: b = IconButton(onClick, modifier, enabled, content),
// g = TextButton(onClick, modifier, enabled, shape, content; $default mask, bit 2 leaving enabled
// true), H = Modifier.clickable(onClick) with the default ripple.
public final class ag2 {
    public static void b(bc1 onClick, fg2 modifier, boolean enabled, Object content, id1 composer, int changed) {
        Widgets.iconButton(onClick, modifier, enabled, content, composer);
    }

    public static void g(bc1 onClick, fg2 modifier, boolean enabled, Object shape, Object content, id1 composer, int changed,
            int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, Widgets.TEXT_BUTTON_COLORS, null,
                new nu2(12f, 8f, 12f, 8f), content, composer);
    }

    public static Modifier H(fg2 modifier, bc1 onClick, id1 composer) {
        return Modifier.of(modifier).then(new Modifier.Clickable(onClick, true));
    }
}

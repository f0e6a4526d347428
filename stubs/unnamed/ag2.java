package unnamed;

// Stand-in holder under an obfuscated name: b = IconButton(onClick, modifier, enabled, content).
public final class ag2 {
    public static void b(bc1 onClick, fg2 modifier, boolean enabled, Object content, id1 composer, int changed) {
        Widgets.iconButton(onClick, modifier, enabled, content, composer);
    }
}

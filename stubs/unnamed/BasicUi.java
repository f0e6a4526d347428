package unnamed;

// Stand-in holder: spacer = Spacer(modifier); basicText = Glance's Text(text, modifier, style, maxLines).
public final class BasicUi {
    public static void basicText(String text, Object modifier, Object style, int maxLines, SlotComposer composer,
            int changed, int defaults) {
        Texts.basicText(text, modifier, style, maxLines, composer);
    }

    public static void spacer(SlotComposer composer, Object modifier) {
        composer.layout(null, modifier, null, null);
    }
}

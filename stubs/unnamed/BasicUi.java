package unnamed;

// Stand-in holder: spacer = Spacer(modifier).
public final class BasicUi {
    public static void spacer(SlotComposer composer, Object modifier) {
        composer.layout(null, modifier, null, null);
    }
}

package unnamed;

// Stand-in holder for Compose's Updater.set under the name ScreenLambda uses.
public final class Updaters {
    public static void set(Object setter, SlotComposer composer, Object value) {
        composer.set(setter, value);
    }

    public static void updateKeyHash(SlotComposer composer) {
    }
}

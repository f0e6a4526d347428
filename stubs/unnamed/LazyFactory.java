package unnamed;

// Stand-in holder for Compose's Updater.set under the name EsimCompatibilityContent uses.
public final class LazyFactory {
    public static void setProperty(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void applyKeyHash(Composer composer) {
    }
}

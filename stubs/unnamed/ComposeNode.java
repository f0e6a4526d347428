package unnamed;

// Stand-in holder for Compose's Updater.set under the name some decompiled files use (V/set, R).
public class ComposeNode {
    public static void V(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void set(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    public static void R(Composer composer) {
    }
}

package unnamed;

// Stand-in holder for Compose's Updater.set under its obfuscated name: V = set, R = the key-hash step's tail;
// m = kotlinx.coroutines' SupervisorJob() (merged here).
public final class d71 {
    public static void V(Object setter, id1 composer, Object value) {
        composer.set(setter, value);
    }

    /** Nothing is left to do after the key hash is set (the stand-in applies setters at once). */
    public static void R(id1 composer) {
    }

    public static kotlinx.coroutines.CompletableJob m() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}

package unnamed;

// Stand-in holder under an obfuscated name: w and v = the compound-key-hash step of a node (Updater.set);
// p = string concatenation.
public final class qs2 {
    public static void w(int hash, id1 composer, Object setter, id1 sameComposer) {
        composer.set(setter, hash);
    }

    /** Applies the hash (the caller has found it changed); the slot is written first. */
    public static void v(int hash, id1 composer, int value, Object setter) {
        composer.g0(hash);
        composer.b(setter, value);
    }

    /** String concatenation of three parts. */
    public static String p(String a, String b, String c) {
        return a + b + c;
    }
}

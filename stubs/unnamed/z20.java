package unnamed;

// Kotlin's collection single() under an obfuscated name.
public final class z20 {
    public static Object v0(java.util.List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}

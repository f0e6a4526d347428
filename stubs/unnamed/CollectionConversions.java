package unnamed;

// Kotlin's collection single() and toIntArray().
public final class CollectionConversions {
    public static int[] P0(java.util.Collection list) {
        return kotlin.collections.CollectionsKt.toIntArray(list);
    }

    public static Object v0(java.util.List list) {
        return kotlin.collections.CollectionsKt.single(list);
    }
}

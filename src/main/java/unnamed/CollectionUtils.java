package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

// kotlin.collections' functions as the decompiled files call them.
public final class CollectionUtils {
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static float[] toFloatArray(Collection collection) {
        return CollectionsKt.toFloatArray(collection);
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }
}

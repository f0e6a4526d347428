/*
 * Static forwards to Kotlin's collection functions so Java code can call them directly. Each
 * returns the library's result unchanged and keeps no state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Kotlin's collection functions in the Java form the decompiled files call them. */
public final class CollectionUtils {
    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static List plus(Collection items, Object element) {
        // Returns a new list with element appended and leaves items as it was.
        return kotlin.collections.CollectionsKt.plus(items, element);
    }

    /** joinToString with its defaults: mask bits 2, 4 and 8 leave prefix, postfix and limit out. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        // The limit is always -1, meaning no limit, and no transform is given, so each element is
        // joined in its string form. For example, [1,2] with separator ", " and mask 6 gives "1,
        // 2".
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1,
                (mask & 16) != 0 ? "..." : truncated, null);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    public static Object firstOrNull(List list) {
        // An empty list yields null rather than throwing.
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static float[] toFloatArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toFloatArray(collection);
    }

    public static int[] toIntArray(Collection collection) {
        return kotlin.collections.CollectionsKt.toIntArray(collection);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}

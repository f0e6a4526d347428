/*
 * Gives a presizing hint: a three-element list yields 3, while an iterable that is not a
 * Collection yields the default.
 */
package unnamed;

import java.util.Collection;

public final class CollectionSizer {
    /** The size of a collection, or the default for other iterables (a list's starting capacity). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}

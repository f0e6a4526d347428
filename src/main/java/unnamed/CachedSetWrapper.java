/*
 * Wraps another cache view. Size, capacity, map, keys, values and stats all come straight from the
 * delegate, while trim runs its own eviction pass. trim sets the shared Cache's maxSize to limit
 * and runs delegateCleaner.trim. It then scans every occupied slot of the cache's entry array and
 * drops each entry whose key is missing from the cache's table or sits at a table index at or past
 * maxSize. Last, it calls trimTo with the cache's targetSize.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class CachedSetWrapper implements CacheView {
    public final Cache cache;
    public final int limit;
    public final CacheView delegateCleaner;
    public final CacheView delegate;

    public CachedSetWrapper(
            final CacheView delegate, final Cache cache, final int limit, final CacheView delegateCleaner) {
        super();
        this.cache = cache;
        this.limit = limit;
        this.delegateCleaner = delegateCleaner;
        this.delegate = delegate;
    }

    @Override
    public int getSize() {
        return delegate.getSize();
    }

    @Override
    public int getCapacity() {
        return delegate.getCapacity();
    }

    @Override
    public Map asMap() {
        return delegate.asMap();
    }

    @Override
    public void trim() {
        final int newMax = limit;

        final Cache c = cache;

        // Set before the scan so that the eviction test below compares table indices against this
        // wrapper's limit.
        c.maxSize = newMax;

        delegateCleaner.trim();

        final Table table = c.table;
        final EntryArray store = c.entries;
        long[] ctrl = store.control;

        int last = ctrl.length - 2;

        // walk the control bytes group by group and visit every occupied slot
        if (last >= 0) {
            for (int group = 0; ; group++) {
                long bits = ctrl[group];

                long special = bits & (~bits << 7) & 0x8080808080808080L;
                if (special != 0x8080808080808080L) {
                    // Full groups hold 8 slots and the last group is read as 7. For example, with
                    // last = 2, group 0 gives ~(-2) = 1, which shifts to 0, so 8 slots; group 2
                    // gives ~0 = -1, which shifts to 1, so 7.
                    int slots = 8 - ((~(group - last) >>> 31));

                    for (int i = 0; i < slots; i++) {
                        // A low byte below 128 marks an occupied slot; the shift at the bottom of
                        // the loop brings the next slot's byte into place.
                        if ((bits & 0xFFL) < 128L) {
                            int slot = (group << 3) + i;

                            Object k = store.keys[slot];
                            Evictable v = (Evictable) store.values[slot];
                            int tableIdx = table.indexOf(k);
                            boolean shouldEvict;
                            // With limit 10, a key at table index 12 or one not found (-1) is
                            // evicted, while a key at index 3 stays.
                            shouldEvict = tableIdx < 0 || tableIdx >= c.maxSize;

                            if (shouldEvict) {
                                // Only a key still present in the table has its table value
                                // replaced by the REMOVED marker.
                                if (tableIdx >= 0) {
                                    Object old = Modifiers.REMOVED;
                                    Object[] arr = table.values;
                                    Object prev = arr[tableIdx];
                                    arr[tableIdx] = old;
                                }

                                // The entry leaves the store either way; onEvict runs only when
                                // the cache's eviction policy accepts the key.
                                if (c.evictionPolicy.test(k)) {
                                    v.onEvict();
                                }
                                store.removeAt(slot);
                            }
                        }
                        bits >>= 8;
                    }

                    // A short slot count means the last group has just been read, so the scan
                    // ends.
                    if (slots != 8) break;
                }
                if (group == last) break;
            }
        }

        c.trimTo(c.targetSize);
    }

    @Override
    public KeySet getKeys() {
        return delegate.getKeys();
    }

    @Override
    public Function1 getValues() {
        return delegate.getValues();
    }

    @Override
    public Function1 getStats() {
        return delegate.getStats();
    }
}

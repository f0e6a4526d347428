/*
 * Builds a Snapshot from the holder's int-keyed map. Each occupied slot adds its key to an id list
 * and, under the same id, a Value made from the resolved type of the entry's key plus its record.
 * The list then gains 0 and the holder's index if the map lacks them. It is sorted ascending and
 * passed to Snapshot with the value map and the index.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedSnapshotBuilder implements SnapshotFactory {

    public final SnapshotHolder holder;

    public IndexedSnapshotBuilder(final SnapshotHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public Snapshot build(final SnapshotReader reader) {
        final SnapshotHolder h = holder;

        // The two spare places leave room for the 0 and index ids that may be added after the
        // scan.
        final GrowableIntList stored = new GrowableIntList(h.map.size + 2);
        final ValueMap obsolete = new ValueMap(h.map.size);

        final ScatterMapBase map = h.map;
        final int[] keys = map.keys;
        final Object[] entryValues = map.values;
        final long[] control = map.control;
        final int last = control.length - 2;
        // walk the control bytes group by group and visit every occupied slot
        if (last >= 0) {
            int group = 0;
            while (true) {
                long bits = control[group];
                long special = bits & (~bits << 7) & 0x8080808080808080L;
                if (special != 0x8080808080808080L) {
                    // Each group has 8 slots, except the last group (group == last), which is read
                    // as 7 and also ends the scan.
                    final int slots = 8 - (~(group - last) >>> 31);
                    for (int i = 0; i < slots; i++) {
                        if ((bits & 0xFFL) < 0x80L) {
                            final int slot = (group << 3) + i;
                            final int myId = keys[slot];
                            final Entry entry = (Entry) entryValues[slot];
                            stored.add(myId);
                            obsolete.put(myId, new Value((Type) reader.resolver.resolve(entry.key), entry.record));
                        }
                        bits >>= 8;
                    }
                    if (slots != 8) break;
                }
                if (group == last) break;
                group++;
            }
        }
        if (!h.map.containsKey(0)) {
            // insert 0 at the front of the list
            final int idx = stored.size;
            if (idx < 0) {
                PluginExceptions.checkIndex("Index must be between 0 and size");
                throw null;
            }
            stored.resize(stored.size + 1);
            final int[] kv = stored.values;
            final int n = stored.size;
            // Shifts the n current ids right by one place so that 0 can go first.
            if (n != 0) System.arraycopy(kv, 0, kv, 1, n);
            kv[0] = 0;
            stored.size++;
        }
        if (!h.map.containsKey(h.index)) {
            stored.add(h.index);
        }
        // For example, if the scan yields keys 5 then 2 and the index is 7, the list goes from [5,
        // 2] to [0, 5, 2] to [0, 5, 2, 7], which sorts to [0, 2, 5, 7].
        final int count = stored.size;
        if (count != 0) {
            final int[] ordered = stored.values;
            Arrays.sort(ordered, 0, count);
        }
        return new Snapshot(stored, obsolete, h.index, Defaults.EMPTY);
    }
}

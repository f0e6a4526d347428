/*
 * Read side of an int-keyed open-addressing hash map. control holds one byte per slot, packed into
 * long words; keys and values are parallel arrays indexed by slot, and capacityMask wraps probe
 * positions. A lookup hashes the key, splits it into a start position and a 7-bit tag, scans eight
 * control bytes at a time for matching tags, and confirms each hit by comparing keys. equals,
 * hashCode and toString walk the control words group by group and visit only slots whose control
 * byte is below 128.
 */
package unnamed;

public abstract class ScatterMapBase {
    public int size;
    public int capacityMask;
    public int[] keys;
    public Object[] values;
    public long[] control;

    public final boolean containsKey(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        // The bits above the low 7 (taken with >>> 7) pick the first probe position, and the low 7
        // bits form the tag compared against control bytes.
        int h = hash ^ hash << 16;
        int h2 = h & 0x7f;
        int mask = this.capacityMask;
        int probe = h >>> 7 & mask;
        int offset = 0;

        // Open-addressing probe loop
        while (true) {
            long[] tags = this.control;
            int group = probe >> 3;
            int shift = (probe & 7) << 3;

            // Read the eight control bytes starting at the probe position
            long low = tags[group] >>> shift;
            // Eight control bytes starting at an unaligned probe span two words, so the next
            // word's low bytes are shifted into the top of the window. The sign mask zeroes that
            // part when shift is 0, because a long shift by 64 in Java shifts by 0 and would
            // otherwise OR in the whole next word. The next word must exist, so control needs one
            // word past the last group.
            long window = tags[group + 1] << 64 - shift & -(long) shift >> 63 | low;

            // Compute match mask for the h2 byte
            long w = h2 * 72340172838076673L ^ window;
            // Each set high bit marks a lane whose control byte may equal the tag. False hits are
            // filtered out by the key comparison below.
            long match = ~w & w - 72340172838076673L & 0x8080808080808080L;

            // Scan matched lanes
            while (true) {
                int slot;
                if (match != 0L) {
                    // For example, a lowest set bit at 23 means lane 2, so the slot is (probe + 2)
                    // & mask. A mismatching key clears that lane with match & (match - 1), and the
                    // next lane is tried.
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + probe & mask;
                    if (keys[slot] != key) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this window, advance offset and retry
                    if ((window & ~window << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each time, so windows starting at p begin at p, p+8,
                        // p+24, p+48 and so on, modulo capacity. A window that does contain an
                        // empty marker ends the search with the key absent.
                        offset += 8;
                        probe = probe + offset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int h = hash ^ hash << 16;
        int h2 = h & 0x7f;
        int mask = this.capacityMask;
        int probe = h >>> 7 & mask;
        int offset = 0;

        // Open-addressing probe loop
        while (true) {
            long[] tags = this.control;
            int group = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = tags[group] >>> shift;
            long window = tags[group + 1] << 64 - shift & -(long) shift >> 63 | low;

            // Compute match mask
            long w = h2 * 72340172838076673L ^ window;
            long match = ~w & w - 72340172838076673L & 0x8080808080808080L;

            // Scan matched lanes
            while (true) {
                int slot;
                if (match != 0L) {
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + probe & mask;
                    if (keys[slot] != key) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this window, continue probing
                    if ((window & ~window << 6 & 0x8080808080808080L) == 0L) {
                        offset += 8;
                        probe = probe + offset & mask;
                        break;
                    }
                    slot = -1;
                }

                // Found matching slot, return value
                if (slot >= 0) {
                    // get uses the same probe as containsKey, so it returns null both for a
                    // missing key and for a key stored with a null value.
                    return values[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Reference identity check
        if (other == this) {
            return true;
        }

        if (!(other instanceof ScatterMapBase)) {
            return false;
        }

        // Compare sizes as quick rejection
        ScatterMapBase otherMap = (ScatterMapBase) other;
        if (otherMap.size != this.size) {
            return false;
        }

        // Iterate over stored keys and values via control-word scanning
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] tags = this.control;
        // lastGroup is the index of the final group. With fewer than two control words no group is
        // visited, and two maps of equal size count as equal.
        int lastGroup = tags.length - 2;

        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long word = tags[i];

                // Skip groups with no occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // gSize is 8 for every group before the last and 7 for the last one. For i <
                    // lastGroup the shifted complement is 0; for i == lastGroup it is 1.
                    int gSize = 8 - (~(i - lastGroup) >>> 31);

                    // Examine each slot in the group
                    for (int j = 0; j < gSize; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (i << 3) + j;
                            int key = keys[slot];
                            Object ownValue = values[slot];

                            // Compare value, handling null and contains fallback
                            if (ownValue == null) {
                                // A null value matches only when the other map also holds the key
                                // with null. get must return null and containsKey must confirm the
                                // key, so a missing key fails the comparison.
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!ownValue.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }

                    // Reaching the shortened last group means every slot has been checked.
                    if (gSize != 8) {
                        return true;
                    }
                }

                if (i == lastGroup) {
                    return true;
                }
                i++;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulate entry hashes via control-word scanning
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] tags = this.control;
        int lastGroup = tags.length - 2;

        if (lastGroup >= 0) {
            int h = 0;
            int i = 0;
            while (true) {
                long word = tags[i];

                // Skip groups with no occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int gSize = 8 - (~(i - lastGroup) >>> 31);

                    // Hash each slot's key and value
                    for (int j = 0; j < gSize; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (i << 3) + j;
                            int key = keys[slot];
                            Object v = values[slot];
                            int kHash = Integer.hashCode(key);
                            int vHash = v != null ? v.hashCode() : 0;
                            // Entries are combined by addition, so the result does not depend on
                            // slot order, and equal maps with different layouts hash alike.
                            h += vHash ^ kHash;
                        }
                        word >>= 8;
                    }

                    if (gSize != 8) {
                        return h;
                    }
                }

                if (i == lastGroup) {
                    return h;
                }
                i++;
            }
        }

        return 0;
    }

    @Override
    public final String toString() {
        // Empty map representation
        if (this.size == 0) {
            return "{}";
        }

        // Build string from entries
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] tags = this.control;
        int lastGroup = tags.length - 2;

        if (lastGroup >= 0) {
            int printed = 0;
            int i = 0;
            while (true) {
                long word = tags[i];

                // Skip groups with no occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int gSize = 8 - (~(i - lastGroup) >>> 31);

                    // Build string for each occupied slot
                    for (int j = 0; j < gSize; j++) {
                        if ((0xffL & word) < 128L) {
                            int slot = (i << 3) + j;
                            int key = keys[slot];
                            Object raw = values[slot];
                            // A value that is this map itself prints as (this) instead of calling
                            // its own toString again.
                            Object value = raw == this ? "(this)" : raw;

                            sb.append(key);
                            sb.append("=");
                            sb.append(value);

                            printed++;
                            // The separator is added only while fewer than size entries have been
                            // printed, so none trails the last entry.
                            if (printed < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }

                    if (gSize != 8) {
                        break;
                    }
                }

                if (i == lastGroup) {
                    break;
                }
                i++;
            }
        }

        return sb.append('}').toString();
    }
}

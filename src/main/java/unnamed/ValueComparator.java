/*
 * Orders ValuePair values by their second element read as an int, smallest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparators merged into one class. Kind 6 orders ComponentUtils' launcher-alias changes by the
 * state they set, so the enabling (1) comes before the disabling (2) and the launcher keeps an entry.
 */
public final class ValueComparator implements Comparator<Object> {
    public final byte kind;

    public ValueComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // kind does not change the ordering. Example: pairs whose seconds are 2 and 1 compare as
        // positive, so the pair with 1 sorts first. A non-ValuePair, or a second that isn't a
        // Number, throws.
        return Integer.compare(((Number) ((ValuePair) a).second).intValue(), ((Number) ((ValuePair) b).second).intValue());
    }
}

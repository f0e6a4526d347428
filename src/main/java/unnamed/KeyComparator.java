/*
 * Orders objects with valueComparator first. On a tie, it applies keySelector's function to the
 * first element of each ValuePair and compares the two results with compareValues.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final ValueComparator valueComparator;
    public final KeySelector keySelector;

    public KeyComparator(ValueComparator valueComparator, KeySelector keySelector) {
        this.valueComparator = valueComparator;
        this.keySelector = keySelector;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        int result = this.valueComparator.compare(obj, obj2);
        if (result != 0) {
            return result;
        }
        // The tie-break assumes both arguments are ValuePair and that the selector returns
        // Comparable values; otherwise the casts throw ClassCastException.
        ValuePair pair = (ValuePair) obj;
        KeySelector selector = this.keySelector;
        return kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.function.invoke(pair.first),
                (Comparable) selector.function.invoke(((ValuePair) obj2).first));
    }
}

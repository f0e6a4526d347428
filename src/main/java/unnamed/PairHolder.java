/*
 * An immutable pair of a PollSource key and any object value.
 */
package unnamed;

public final class PairHolder {
    public final PollSource key;
    public final Object value;

    public PairHolder(PollSource source, Object instance) {
        this.key = source;
        this.value = instance;
    }
}

package unnamed;

// Stand-in for a boxed, settable long (Compose's MutableLongState) under the name LazyValueFactory uses.
public class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}

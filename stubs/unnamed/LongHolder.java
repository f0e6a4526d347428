package unnamed;

// Stand-in for the Compose runtime's mutable long state (mutableLongStateOf).
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}

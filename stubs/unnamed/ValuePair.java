package unnamed;

// Stand-in for Kotlin's Pair under the name two files use (fields read directly).
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

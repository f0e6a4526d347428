package unnamed;

// Stand-in holder for Compose UI text's TextRange companion under the name DeferredAction uses.
public final class TextRanges {
    public static final int marker = 0;

    /** TextRange(start, end) packed: start in the high, end in the low 32 bits. */
    public static long pack(int start, int end) {
        // Unlike TextRange, negative values are not rejected.
        return (long) start << 32 | (end & 0xFFFFFFFFL);
    }
}

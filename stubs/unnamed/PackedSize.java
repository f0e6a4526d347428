package unnamed;

// Stand-in for Compose UI's IntSize boxed (packed width and height) under the name DeferredAction uses.
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}

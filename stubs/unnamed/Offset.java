package unnamed;

// Stand-in for Compose UI's Offset boxed (packed x and y floats) under the name DeferredAction uses.
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}

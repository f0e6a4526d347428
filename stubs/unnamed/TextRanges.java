package unnamed;

// Stand-in holder for Compose UI text's TextRange companion under the name DeferredAction uses.
public final class TextRanges {
    public static final int marker = 0;
}

package unnamed;

// Stand-in holder: columnPolicy = columnMeasurePolicy.
public final class Animator {
    /**
     * Builds a new policy on every call and ignores composer and changed, where Compose remembers
     * one across recompositions.
     */
    public static LazyState columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LazyState(arrangement, alignment);
    }
}

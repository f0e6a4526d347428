package unnamed;

// Stand-in holder: column = columnMeasurePolicy.
public final class MeasurePolicies {
    /**
     * Ignores composer; Compose's columnMeasurePolicy remembers its policy.
     */
    public static LazyState column(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LazyState(arrangement, alignment);
    }
}

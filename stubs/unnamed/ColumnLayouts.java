package unnamed;

// Stand-in holder: columnPolicy = columnMeasurePolicy.
public final class ColumnLayouts {
    /**
     * The composer is unused; nothing is remembered.
     */
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}

package unnamed;

// Stand-in holder: a = columnMeasurePolicy.
public final class ColumnMeasurePolicies {
    /**
     * The composer is unused; nothing is remembered.
     */
    public static f40 a(VerticalArrangement arrangement, HorizontalAlignment alignment, id1 composer, int changed) {
        return new f40(arrangement, alignment);
    }
}

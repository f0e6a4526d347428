package unnamed;

// Stand-in holder: a = rowMeasurePolicy (the app's RememberHelper).
public final class RowMeasurePolicies {
    public static AlignedRowPolicy a(HorizontalArrangement arrangement, VerticalAlignment alignment, id1 composer, int changed) {
        return RememberHelper.rememberValue(arrangement, alignment, composer, changed);
    }
}

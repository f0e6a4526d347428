package unnamed;

// Stand-in holder: rowPolicy = rowMeasurePolicy.
public final class RowLayouts {
    public static AlignedRowPolicy rowPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return RememberHelper.rememberValue((HorizontalArrangement) arrangement, (VerticalAlignment) alignment, composer, changed);
    }
}

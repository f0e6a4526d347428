package unnamed;

// Stand-in holder: rowPolicy = rowMeasurePolicy.
public final class RowLayouts {
    public static tg3 rowPolicy(Object arrangement, Object alignment, SlotComposer composer, int changed) {
        return RememberHelper.rememberValue((rj) arrangement, (er) alignment, composer, changed);
    }
}

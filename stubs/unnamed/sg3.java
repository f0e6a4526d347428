package unnamed;

// Stand-in holder: a = rowMeasurePolicy (the first commit's RememberHelper).
public final class sg3 {
    public static tg3 a(rj arrangement, er alignment, id1 composer, int changed) {
        return RememberHelper.rememberValue(arrangement, alignment, composer, changed);
    }
}

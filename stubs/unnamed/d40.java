package unnamed;

// Stand-in holder: a = columnMeasurePolicy.
public final class d40 {
    public static f40 a(pj arrangement, dr alignment, id1 composer, int changed) {
        return new f40(arrangement, alignment);
    }
}

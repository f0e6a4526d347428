package unnamed;

// Stand-in holder: c = rememberBoxMeasurePolicy, a = Box(modifier) with no content.
public final class ht {
    public static gd2 c(fr alignment, boolean propagateMinConstraints) {
        return new gd2(alignment, propagateMinConstraints);
    }

    public static void a(fg2 modifier, id1 composer, int changed) {
        composer.layout(null, modifier, null, null);
    }
}

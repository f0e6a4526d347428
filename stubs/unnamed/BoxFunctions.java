package unnamed;

// Stand-in holder: c = rememberBoxMeasurePolicy, a = Box(modifier) with no content.
public final class BoxFunctions {
    public static AlignedBoxPolicy c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new AlignedBoxPolicy(alignment, propagateMinConstraints);
    }

    public static void a(fg2 modifier, id1 composer, int changed) {
        composer.layout(null, modifier, null, null);
    }
}

package unnamed;

// Stand-in holder: boxPolicy = rememberBoxMeasurePolicy.
public final class BoxLayouts {
    /**
     * Nothing is remembered; each call builds a new policy.
     */
    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}

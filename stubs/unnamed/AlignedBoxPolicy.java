package unnamed;

// Stand-in for Compose foundation's BoxMeasurePolicy.
public class AlignedBoxPolicy extends BoxPolicy {
    public AlignedBoxPolicy(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}

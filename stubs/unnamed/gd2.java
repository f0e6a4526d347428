package unnamed;

// Stand-in for Compose foundation's BoxMeasurePolicy under its obfuscated name.
public class gd2 extends BoxPolicy {
    public gd2(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}

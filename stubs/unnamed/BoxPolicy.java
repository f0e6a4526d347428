package unnamed;

// Stand-in for Compose foundation's Box measure policy (content alignment).
public class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is ignored.
        super(BOX, null, alignment);
    }
}

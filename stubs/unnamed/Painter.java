package unnamed;

// Stand-in for the Box measure policy type under the name AppearanceSettings uses.
public class Painter extends BoxPolicy {
    public Painter(Object alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}

package unnamed;

// Stand-in holder: c and create = rememberBoxMeasurePolicy.
public final class PainterFactory {
    /**
     * Builds a new policy on each call, whereas rememberBoxMeasurePolicy keeps one across
     * recompositions.
     */
    public static Painter c(Shape alignment, boolean propagateMinConstraints) {
        return new Painter(alignment, propagateMinConstraints);
    }

    public static Painter create(Object alignment, boolean propagateMinConstraints) {
        return new Painter(alignment, propagateMinConstraints);
    }
}

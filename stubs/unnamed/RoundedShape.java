package unnamed;

/**
 * Stand-in for Compose foundation's RoundedCornerShape (and CircleShape as 50 percent): the
 * corner radius the background, border and clip of a node view take.
 */
public class RoundedShape implements ComposeShape {
    public final float radius;
    public final boolean percent;

    public RoundedShape(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    /** The corner radius in dp of a shape (percent shapes: large enough to round fully); 0 for others. */
    static float radiusDp(Object shape) {
        if (!(shape instanceof RoundedShape)) {
            return 0f;
        }
        RoundedShape rounded = (RoundedShape) shape;
        // Compose takes a percent of the smaller side; here it is radius times 100 dp, so 50
        // percent gives 5000.
        return rounded.percent ? rounded.radius * 100f : rounded.radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoundedShape && ((RoundedShape) other).radius == radius && ((RoundedShape) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}

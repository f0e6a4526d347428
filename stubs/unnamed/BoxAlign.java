package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment (Alignment, Alignment.Horizontal, Alignment.Vertical):
 * biases from -1 (start/top) to 1 (end/bottom); NaN for the axis a one-axis alignment lacks.
 */
public class BoxAlign implements Shape, BoxAlignment, HorizontalAlign, VerticalAlign, HorizontalAlignment, VerticalAlignment {
    public static final BoxAlign TOP_START = new BoxAlign(-1f, -1f);
    public static final BoxAlign TOP_CENTER = new BoxAlign(0f, -1f);
    public static final BoxAlign CENTER_START = new BoxAlign(-1f, 0f);
    public static final BoxAlign CENTER = new BoxAlign(0f, 0f);
    public static final BoxAlign BOTTOM_START = new BoxAlign(-1f, 1f);
    public static final BoxAlign BOTTOM_CENTER = new BoxAlign(0f, 1f);
    public static final BoxAlign START = new BoxAlign(-1f, Float.NaN);
    public static final BoxAlign CENTER_HORIZONTALLY = new BoxAlign(0f, Float.NaN);
    public static final BoxAlign END = new BoxAlign(1f, Float.NaN);
    public static final BoxAlign TOP = new BoxAlign(Float.NaN, -1f);
    public static final BoxAlign CENTER_VERTICALLY = new BoxAlign(Float.NaN, 0f);
    public static final BoxAlign BOTTOM = new BoxAlign(Float.NaN, 1f);

    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlign(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    private static int align(float bias, int size, int space) {
        return Math.round((space - size) / 2f * (1f + (Float.isNaN(bias) ? -1f : bias)));
    }

    public int alignH(int size, int space) {
        return align(horizontalBias, size, space);
    }

    @Override
    public int a(int size, int space, ComposeLayoutDirection layoutDirection) {
        // layoutDirection is ignored, so start stays on the left in right-to-left layouts, where
        // Compose's BiasAlignment mirrors the bias.
        return alignH(size, space);
    }

    public int alignV(int size, int space) {
        return align(verticalBias, size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxAlign && Float.compare(((BoxAlign) other).horizontalBias, horizontalBias) == 0
                && Float.compare(((BoxAlign) other).verticalBias, verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}

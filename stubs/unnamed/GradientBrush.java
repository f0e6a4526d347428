package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI's LinearGradient brush (colours: boxed Colors or packed longs; stops,
 * start and end kept): a background with it is a top-to-bottom gradient drawable.
 */
public class GradientBrush {
    public final List<?> colors;
    public final List<?> stops;
    public final long start;
    public final long end;

    public GradientBrush(List<?> colors, List<?> stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    int[] argb() {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            Object color = colors.get(i);
            argb[i] = ColorValue.toArgb(color instanceof BoxedColor ? ((BoxedColor) color).value : (Long) color);
        }
        return argb;
    }
}

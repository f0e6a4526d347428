package unnamed;

// Stand-in for Compose foundation's PaddingValues (dp).
public class FixedPaddingValues implements FoundationPaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** calculateTopPadding. */
    public float d() {
        return top;
    }
}

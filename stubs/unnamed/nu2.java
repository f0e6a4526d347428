package unnamed;

// Stand-in for Compose foundation's PaddingValues under its obfuscated name (dp).
public class nu2 implements lu2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public nu2(float start, float top, float end, float bottom) {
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

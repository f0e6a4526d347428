package unnamed;

// Stand-in for Compose foundation's WindowInsets: top in dp (the
// stand-in host has no system bars, so 0).
public class FoundationWindowInsets {
    public final float top;

    public FoundationWindowInsets(float top) {
        this.top = top;
    }
}

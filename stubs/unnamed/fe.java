package unnamed;

// Stand-in for Compose foundation's WindowInsets under its obfuscated name: top in dp (the
// stand-in host has no system bars, so 0).
public class fe {
    public final float top;

    public fe(float top) {
        this.top = top;
    }
}

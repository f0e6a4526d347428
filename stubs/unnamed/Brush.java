package unnamed;

// Stand-in for Compose UI's Color boxed under the name AppearanceSettings uses.
public final class Brush extends g30 {
    public Brush(long color) {
        super(color);
    }
}

package unnamed;

// Stand-in for Compose UI graphics' DrawParams: density, layout direction, canvas, size.
public class DrawParams {
    /**
     * Starts null, unlike Compose's default density.
     */
    public ComposeDensity a;
    public ComposeLayoutDirection b = ComposeLayoutDirection.Ltr;
    public GraphicsCanvas c;
    public long d;
}

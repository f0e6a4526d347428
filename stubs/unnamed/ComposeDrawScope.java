package unnamed;

// Stand-in for Compose UI's DrawScope: a density whose f is the drawing scope.
public class ComposeDrawScope implements ComposeDensity {
    public CanvasDrawingScope f = new CanvasDrawingScope();

    @Override
    public float S(float dp) {
        // Returns dp unscaled in this stub, unlike Compose, which multiplies by density.
        return dp;
    }
}

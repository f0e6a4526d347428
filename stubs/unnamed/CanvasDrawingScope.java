package unnamed;

// Stand-in for Compose UI graphics' CanvasDrawScope: f its draw
// parameters, a() the size (packed floats) it draws in.
public class CanvasDrawingScope {
    public final DrawParams f = new DrawParams();

    public long a() {
        return f.d;
    }

    public ComposeLayoutDirection getLayoutDirection() {
        return f.b;
    }
}

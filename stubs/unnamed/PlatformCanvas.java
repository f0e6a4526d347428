package unnamed;

// Stand-in for Compose UI graphics' AndroidCanvas (a = the Android canvas).
public class PlatformCanvas extends NativeCanvasWrapper implements GraphicsCanvas {
    @Override
    public void l() {
        a.save();
    }

    @Override
    public void i() {
        a.restore();
    }

    @Override
    public void g(float dx, float dy) {
        a.translate(dx, dy);
    }
}

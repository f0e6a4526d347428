package unnamed;

// Stand-in for Compose UI graphics' AndroidCanvas under its obfuscated name (a = the Android canvas).
public class x6 extends NativeCanvasWrapper implements sx {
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

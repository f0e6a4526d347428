package unnamed;

// Stand-in for Compose UI graphics' CanvasDrawScope under its obfuscated name: f its draw
// parameters, a() the size (packed floats) it draws in.
public class ux {
    public final tx f = new tx();

    public long a() {
        return f.d;
    }

    public rz1 getLayoutDirection() {
        return f.b;
    }
}

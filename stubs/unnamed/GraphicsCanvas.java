package unnamed;

// Stand-in for Compose UI graphics' Canvas: l save, i restore, g translate.
public interface GraphicsCanvas {
    void l();

    void i();

    void g(float dx, float dy);
}

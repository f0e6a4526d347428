package unnamed;

// Stand-in for Compose UI graphics' Canvas under its obfuscated name: l save, i restore, g translate.
public interface sx {
    void l();

    void i();

    void g(float dx, float dy);
}

package unnamed;

// Stand-in for Compose UI graphics' Canvas type as AbstractComposeLayout takes it.
public interface DrawContext {
    /** translate. */
    void g(float dx, float dy);
}

package unnamed;

// Stand-in for the Compose runtime's Composition interface (a = dispose).
public interface DisposableComposition {
    void a();
}

package unnamed;

// Stand-in for the Compose runtime's Composition interface under its obfuscated name (a = dispose).
public interface r80 {
    void a();
}

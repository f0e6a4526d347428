package unnamed;

// Stand-in for Compose UI's Modifier under its obfuscated name (d = then).
public interface fg2 {
    fg2 d(fg2 other);
}

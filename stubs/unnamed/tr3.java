package unnamed;

// Stand-in for Compose UI's Shape type under its obfuscated name.
public interface tr3 {
}

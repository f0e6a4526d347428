package unnamed;

// Stand-in for Compose foundation's PaddingValues type under another obfuscated name.
public interface lu2 {
}

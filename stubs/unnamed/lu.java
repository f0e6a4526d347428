package unnamed;

// Stand-in for Compose UI graphics' Brush under its obfuscated name.
public interface lu {
}

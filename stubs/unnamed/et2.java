package unnamed;

// Stand-in for Compose foundation's Orientation under its obfuscated name.
public enum et2 {
    Vertical,
    Horizontal
}

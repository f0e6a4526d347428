package unnamed;

// Stand-in for Compose foundation's Arrangement.Vertical under its obfuscated name.
public interface pj extends VerticalPlacement {
}

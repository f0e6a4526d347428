package unnamed;

// Stand-in for Compose foundation's Arrangement.Horizontal under its obfuscated name.
public interface rj extends HorizontalPlacement {
}

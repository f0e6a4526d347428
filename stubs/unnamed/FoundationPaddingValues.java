package unnamed;

// Stand-in for Compose foundation's PaddingValues type.
public interface FoundationPaddingValues {
}

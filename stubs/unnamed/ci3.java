package unnamed;

// Stand-in for the Compose runtime's SaveableStateRegistry under its obfuscated name (none is kept).
public interface ci3 {
}

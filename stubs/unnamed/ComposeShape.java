package unnamed;

// Stand-in for Compose UI's Shape type.
public interface ComposeShape {
}

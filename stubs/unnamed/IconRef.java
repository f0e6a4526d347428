package unnamed;

// Stand-in for Compose UI's Alignment type under the name CardRenderer uses.
public interface IconRef {
}

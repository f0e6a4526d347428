package unnamed;

// Stand-in for Compose UI's Alignment type under a name the decompiled files use.
public interface VerticalAlignment {
}

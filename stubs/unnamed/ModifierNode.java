package unnamed;

// Stand-in for Compose UI's Modifier.Node type as ModifierNodeElement.create returns it.
public interface ModifierNode {
}

package unnamed;

// Stand-in for Compose UI's ModifierNodeElement (createNode/updateNode); a modifier element views ignore.
public abstract class NodeKey extends Modifier {
    public abstract Node createNode();

    public abstract void updateNode(Node node);
}

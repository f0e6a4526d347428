package unnamed;

// Stand-in for Compose UI's ModifierNodeElement under the name HandlerNodeElement extends (create/update).
public abstract class NodeElement extends NodeKey {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);

    @Override
    public Node createNode() {
        return (Node) create();
    }

    @Override
    public void updateNode(Node node) {
        update(node);
    }
}

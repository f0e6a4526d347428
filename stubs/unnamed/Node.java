package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Node. The stand-in maps modifiers onto views and runs no node
 * chain, so nodes are made by their elements but never attached.
 */
public abstract class Node implements ModifierNode {
    public Node node = this;
    public boolean attached;

    public boolean shouldRetain() {
        return false;
    }

    public void attach() {
    }

    public void detach() {
    }
}

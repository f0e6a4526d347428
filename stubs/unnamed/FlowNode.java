package unnamed;

// Stand-in for the Modifier.Node FlowKey makes.
public class FlowNode extends Node {
    public Producer source;

    public FlowNode(Producer source) {
        this.source = source;
    }
}

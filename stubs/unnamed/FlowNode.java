package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for the Modifier.Node FlowKey makes.
public class FlowNode extends Node {
    public Function0 source;

    public FlowNode(Function0 source) {
        this.source = source;
    }
}

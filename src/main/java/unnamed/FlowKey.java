/*
 * A node key whose identity is the flowSource function object: two keys are equal only when they
 * hold the same instance, and the hash follows that object. createNode builds a FlowNode from it,
 * and updateNode swaps the source on an existing node, which must be a FlowNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class FlowKey extends NodeKey {
    public final Function0 flowSource;

    public FlowKey(final Function0 flowSource) {
        super();
        this.flowSource = flowSource;
    }

    @Override
    public boolean equals(final Object value) {
        if (this == value) return true;
        if (!(value instanceof FlowKey)) return false;
        final FlowKey other = (FlowKey) value;
        return flowSource == other.flowSource;
    }

    @Override
    public Node createNode() {
        return new FlowNode(flowSource);
    }

    @Override
    public void updateNode(final Node node) {
        ((FlowNode) node).source = flowSource;
    }

    @Override
    public int hashCode() {
        return flowSource.hashCode();
    }
}

/*
 * Creates and updates PredicateNodes from one KeyEventPredicate, writing the same fixed
 * packedValue in both paths. equals compares owners by identity, and hashCode uses the owner's
 * hash, so equal factories always hash alike.
 */
package unnamed;

final class NodeFactory extends NodeFactoryBase {
    public final KeyEventPredicate owner;

    public NodeFactory(KeyEventPredicate owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NodeFactory)) {
            return false;
        } else {
            KeyEventPredicate otherOwner = ((NodeFactory) other).owner;
            return this.owner == otherOwner;
        }
    }

    @Override
    public final int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public final Node createNode() {
        PredicateNode node = new PredicateNode();
        node.predicate = this.owner;
        node.packedValue = -9223372034707292160L;
        return node;
    }

    @Override
    public final void updateNode(Node node) {
        PredicateNode predicateNode = (PredicateNode) node;
        predicateNode.predicate = this.owner;
        // Writing the same constant as createNode leaves an updated node in the same state as a
        // fresh one.
        predicateNode.packedValue = -9223372034707292160L;
    }
}

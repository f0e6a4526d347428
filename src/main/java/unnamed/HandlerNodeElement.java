/*
 * A modifier element that carries one key event handler into a HandlerNode. create builds a node
 * with the handler, and update swaps the handler on an existing node. Two elements are equal only
 * when they hold the very same handler instance.
 */
package unnamed;

final class HandlerNodeElement extends NodeElement {
    public final KeyEventPredicate handler;

    public HandlerNodeElement(KeyEventPredicate handler) {
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HandlerNodeElement)) {
            return false;
        } else {
            KeyEventPredicate otherHandler = ((HandlerNodeElement) other).handler;
            return this.handler == otherHandler;
        }
    }

    @Override
    public final ModifierNode create() {
        return new HandlerNode(handler);
    }

    @Override
    public final void update(ModifierNode node) {
        HandlerNode trNode = (HandlerNode) node;
        KeyEventPredicate predicate = trNode.handler = handler;
        // Only an attached node pushes the new handler to its wrapped coordinator's layer block. A
        // detached node just stores the handler.
        if (trNode.node.attached) {
            NodeCoordinator delegatableNode = LayoutUtils.requireCoordinator(trNode, 2).wrapped;
            if (delegatableNode != null) {
                delegatableNode.updateLayerBlock(predicate, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return handler.hashCode();
    }
}

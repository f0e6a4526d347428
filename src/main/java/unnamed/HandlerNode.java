/*
 * A Node that forwards each received Event to its KeyEventPredicate; handler is mutable, so it can
 * be swapped without a new node.
 */
package unnamed;

public final class HandlerNode extends Node implements EventReceiver {
   public KeyEventPredicate handler;

   public HandlerNode(KeyEventPredicate handler) {
      this.handler = handler;
   }

   @Override
   public void onEvent(Event event) {
      this.handler.apply(event);
   }

}

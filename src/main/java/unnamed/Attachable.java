/*
 * A Node that adds itself to its owner's registry on attach and removes itself on detach;
 * shouldRetain always returns false.
 */
package unnamed;

public final class Attachable extends Node {
   public OwnerHolder owner;

   @Override
   public boolean shouldRetain() {
      return false;
   }

   @Override
   public void attach() {
      OwnerHolder current = this.owner;
      // instanceof is false for null, so with no owner set both steps are skipped; removing before
      // adding means a repeated attach leaves at most one entry for this node.
      if (current instanceof OwnerHolder) {
         current.registry.remove(this);
      }

      if (current instanceof OwnerHolder) {
         current.registry.add(this);
      }

      this.owner = current;
   }

   @Override
   public void detach() {
      OwnerHolder current = this.owner;
      if (current instanceof OwnerHolder) {
         current.registry.remove(this);
      }
   }

}

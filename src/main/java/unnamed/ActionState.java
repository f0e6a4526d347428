/*
 * A coroutine context element keyed by the shared ActionDescriptor, with a mutable enabled flag
 * that starts false.
 */
package unnamed;

public final class ActionState extends kotlin.coroutines.AbstractCoroutineContextElement {
   public static final ActionDescriptor descriptor = new ActionDescriptor((byte) 21);
   public boolean enabled;

   public ActionState() {
      super(descriptor);
   }
}

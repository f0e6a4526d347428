/*
 * A StateSource that only holds the StateHolder given at construction.
 */
package unnamed;

public final class StateWrapper implements StateSource {
   public final StateHolder holder;

   public StateWrapper(StateHolder holder) {
      this.holder = holder;
   }
}

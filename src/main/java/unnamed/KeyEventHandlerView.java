/*
 * Modifier node that forwards key down and key up events to optional predicates, wrapping each
 * event in a KeyEventBox. The predicate's Boolean result tells whether the event was consumed.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandlerView extends ModifierNodeBase implements KeyInputHandler {

   public KeyEventPredicate keyDownListener;
   public KeyEventPredicate keyUpListener;


   @Override
   public boolean dispatchKeyUp(KeyEvent event) {
      KeyEventPredicate listener = this.keyUpListener;
      boolean handled;
      // With no listener set, the event is reported as unhandled.
      if(listener != null) {
         handled = ((Boolean)listener.invoke(KeyEventBox.of(event))).booleanValue();
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean dispatchKeyDown(KeyEvent event) {
      KeyEventPredicate listener = this.keyDownListener;
      boolean handled;
      if(listener != null) {
         handled = ((Boolean)listener.invoke(KeyEventBox.of(event))).booleanValue();
      } else {
         handled = false;
      }

      return handled;
   }
}

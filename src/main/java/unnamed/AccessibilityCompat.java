/*
 * Thin wrappers over platform accessibility, back-dispatch and cursor-anchor APIs, each passing
 * its arguments straight through to the framework call. The back-callback helpers look up the
 * view's OnBackInvokedDispatcher and do nothing when the view has none.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AccessibilityCompat {
   public static String getUniqueIdOf(AccessibilityNodeInfo info) {
      return info.getUniqueId();
   }

   public static boolean isTextSelectable(AccessibilityNodeInfo info) {
      return info.isTextSelectable();
   }

   /**
    * The callback arrives as Object and is registered only if it is an OnBackInvokedCallback; any
    * other object, or a view with no dispatcher, makes this a silent no-op.
    */
   public static final void registerBackCallback(android.view.View owner, Object callback) {
      if (callback instanceof OnBackInvokedCallback) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            // 1000000 is passed as the priority argument of registerOnBackInvokedCallback.
            dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
         }
      }
   }

   /**
    * A null callback or a missing dispatcher leaves the dispatcher unchanged.
    */
   public static final void unregisterBackCallback(android.view.View owner, OnBackInvokedCallback callback) {
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }
   }

   /**
    * Both the editor bounds and the handwriting bounds get the same rectangle, each from its own
    * toRectF call on bounds.
    */
   public static final void applyEditorAndHandwritingBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
      builder.setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(bounds.toRectF()).setHandwritingBounds(bounds.toRectF()).build());
   }

   public static final void applyEditorAndHandwritingBoundsCompat(CursorAnchorInfo.Builder builder, Bounds bounds) {
      builder.setEditorBoundsInfo(new android.view.inputmethod.EditorBoundsInfo.Builder().setEditorBounds(bounds.toRectF()).setHandwritingBounds(bounds.toRectF()).build());
   }
}

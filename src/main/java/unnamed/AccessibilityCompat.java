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

   public static final void registerBackCallback(r13 owner, Object callback) {
      if (callback instanceof OnBackInvokedCallback) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
         }
      }
   }

   public static final void unregisterBackCallback(r13 owner, vg callback) {
      if (callback != null) {
         OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
         }
      }
   }

   public static final void applyEditorAndHandwritingBounds(CursorAnchorInfo.Builder builder, eb3 bounds) {
      builder.setEditorBoundsInfo(p3.b().setEditorBounds(x71.b0(bounds)).setHandwritingBounds(x71.b0(bounds)).build());
   }

   public static final void applyEditorAndHandwritingBoundsCompat(CursorAnchorInfo.Builder builder, eb3 bounds) {
      builder.setEditorBoundsInfo(p3.b().setEditorBounds(x71.b0(bounds)).setHandwritingBounds(x71.b0(bounds)).build());
   }
}

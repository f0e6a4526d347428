/*
 * Builds a hidden OverlayView for a parent ViewGroup and holds the shared state passed to it and
 * its listeners. The constructor records the parent's background color, starts both inset states
 * at EdgeInsets.ZERO, and hooks apply-insets and global-layout listeners to the overlay. It then
 * adds the overlay as the parent's first child. If some child's attach state differs from the
 * parent's, it instead defers that step to an attach-state listener on the last such child.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ViewOverlayHolder {

   public final OverlayView overlayView;
   public final ArrayList listeners;
   public EdgeInsets state;
   public EdgeInsets lastState;
   public int backgroundColor;

   public ViewOverlayHolder(ViewGroup ctx) {
      this.listeners = new ArrayList();
      this.state = EdgeInsets.ZERO;
      this.lastState = this.state;
      Drawable background = ctx.getBackground();
      int backgroundColor;
      // Only a ColorDrawable background yields a color; any other drawable, or none, gives 0.
      if (background instanceof ColorDrawable) {
         backgroundColor = ((ColorDrawable) background).getColor();
      } else {
         backgroundColor = 0;
      }

      this.backgroundColor = backgroundColor;
      this.overlayView = new OverlayView(this, ctx.getContext(), ctx);
      // 8 is View.GONE, so the overlay takes no layout space, and setWillNotDraw(true) marks it as
      // not drawing content of its own.
      this.overlayView.setVisibility(8);
      this.overlayView.setWillNotDraw(true);
      OverlayTouchListener listener = new OverlayTouchListener(this, (byte)3);
      int level = PlatformVersion.SDK_LEVEL;
      this.overlayView.setOnApplyWindowInsetsListener(listener);
      this.overlayView.getViewTreeObserver().addOnGlobalLayoutListener(new OverlayLayoutListener(this));
      View top = null;
      // Scans children from the last index down to 0 and stops at the first whose
      // isAttachedToWindow differs from the parent's. A parent with no children skips the loop.
      int i = ctx.getChildCount() - 1;
      // Find the last child whose attach state differs from the parent's.
      if (0 <= i) {
         while (true) {
            View child = ctx.getChildAt(i);
            boolean attached = child.isAttachedToWindow();
            boolean parentAttached = ctx.isAttachedToWindow();
            if (attached != parentAttached) {
               top = child;
               break;
            }
            if (i == 0) {
               break;
            }
            i--;
         }
      }

      if (top == null) {
         // Index 0 places the overlay before every existing child, so by default it is drawn
         // beneath them.
         ctx.addView((View) this.overlayView, 0);
      } else {
         top.addOnAttachStateChangeListener(new AttachStateListener(ctx, this.overlayView));
      }
   }
}

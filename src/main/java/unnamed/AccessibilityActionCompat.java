/*
 * Wraps Android AccessibilityAction objects together with an integer id, and builds a fixed table
 * of standard actions once when the class loads. The static block passes in each predefined
 * platform action it uses, paired with its framework resource id. For the bit-flag ids, and for
 * actions whose platform constant needs a newer API level than the device has, it passes null
 * instead, and the constructor then builds a plain AccessibilityAction from the id. Equality and
 * hashing follow the wrapped action object, while toString names the action by its id.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActionCompat {

   /**
    * Set once in the static block. The two focus constants wrap actions built from ids 64 and 128,
    * and the forward and backward scroll ones wrap actions built from 4096 and 8192. The four
    * directional scroll ones wrap the platform's own constants.
    */
   public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS_ACTION;
   public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS_ACTION;
   public static final AccessibilityActionCompat SCROLL_FORWARD_ACTION;
   public static final AccessibilityActionCompat SCROLL_BACKWARD_ACTION;
   public static final AccessibilityActionCompat SCROLL_UP_ACTION;
   public static final AccessibilityActionCompat SCROLL_LEFT_ACTION;
   public static final AccessibilityActionCompat SCROLL_DOWN_ACTION;
   public static final AccessibilityActionCompat SCROLL_RIGHT_ACTION;
   /**
    * Kept as given. toString uses it for the name lookup, and when no platform action is supplied
    * it is also the id of the action the constructor builds.
    */
   public final int actionId;
   /**
    * Holds the action object that was passed in, or one built from actionId and label when none
    * was. The constructor never leaves it null.
    */
   public final Object action;

   static{
      // Ids in this first group are powers of two from 1 up to 2097152, each with no platform
      // object and no label. So every one gets a freshly built AccessibilityAction with a null
      // label.
      new AccessibilityActionCompat(null, 1, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 2, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 4, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 8, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 16, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 32, (CharSequence)null, (Class)null);
      ACCESSIBILITY_FOCUS_ACTION = new AccessibilityActionCompat(null, 64, (CharSequence)null, (Class)null);
      CLEAR_ACCESSIBILITY_FOCUS_ACTION = new AccessibilityActionCompat(null, 128, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 256, (CharSequence)null, ClickRequest.class);
      new AccessibilityActionCompat(null, 512, (CharSequence)null, ClickRequest.class);
      new AccessibilityActionCompat(null, 1024, (CharSequence)null, TextMovementRequest.class);
      new AccessibilityActionCompat(null, 2048, (CharSequence)null, TextMovementRequest.class);
      SCROLL_FORWARD_ACTION = new AccessibilityActionCompat(null, 4096, (CharSequence)null, (Class)null);
      SCROLL_BACKWARD_ACTION = new AccessibilityActionCompat(null, 8192, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 16384, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 32768, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 65536, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 131072, (CharSequence)null, SetSelectionRequest.class);
      new AccessibilityActionCompat(null, 262144, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 524288, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 1048576, (CharSequence)null, (Class)null);
      new AccessibilityActionCompat(null, 2097152, (CharSequence)null, ZoomRequest.class);
      // From here the predefined platform action objects are passed in, each paired with its
      // android.R.id resource id, and the constructor keeps them unchanged.
      AccessibilityAction action = AccessibilityAction.ACTION_SHOW_ON_SCREEN;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowOnScreen, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_SCROLL_TO_POSITION;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollToPosition, (CharSequence) null, ScrollToPositionRequest.class);
      action = AccessibilityAction.ACTION_SCROLL_UP;

      SCROLL_UP_ACTION = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollUp, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_SCROLL_LEFT;

      SCROLL_LEFT_ACTION = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollLeft, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_SCROLL_DOWN;

      SCROLL_DOWN_ACTION = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollDown, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_SCROLL_RIGHT;

      SCROLL_RIGHT_ACTION = new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollRight, (CharSequence) null, (Class) null);
      // Actions added in later API levels are read only when SDK_INT reaches that level; below it,
      // action is set to null. For example, on API 28 the page-up entry becomes a new
      // AccessibilityAction built from accessibilityActionPageUp with a null label.
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_UP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageUp, (CharSequence) null, (Class) null);
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_DOWN;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageDown, (CharSequence) null, (Class) null);
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_LEFT;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageLeft, (CharSequence) null, (Class) null);
      if (sdkInt >= 29) {
         action = AccessibilityAction.ACTION_PAGE_RIGHT;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPageRight, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_CONTEXT_CLICK;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionContextClick, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_SET_PROGRESS;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionSetProgress, (CharSequence) null, SetProgressRequest.class);
      action = AccessibilityAction.ACTION_MOVE_WINDOW;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionMoveWindow, (CharSequence) null, MoveWindowRequest.class);
      action = AccessibilityAction.ACTION_SHOW_TOOLTIP;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTooltip, (CharSequence) null, (Class) null);
      action = AccessibilityAction.ACTION_HIDE_TOOLTIP;

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionHideTooltip, (CharSequence) null, (Class) null);
      if (sdkInt >= 30) {
         action = AccessibilityAction.ACTION_PRESS_AND_HOLD;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionPressAndHold, (CharSequence) null, (Class) null);
      if (sdkInt >= 30) {
         action = AccessibilityAction.ACTION_IME_ENTER;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionImeEnter, (CharSequence) null, (Class) null);
      if (sdkInt >= 32) {
         action = AccessibilityAction.ACTION_DRAG_START;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragStart, (CharSequence) null, (Class) null);
      if (sdkInt >= 32) {
         action = AccessibilityAction.ACTION_DRAG_DROP;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragDrop, (CharSequence) null, (Class) null);
      if (sdkInt >= 32) {
         action = AccessibilityAction.ACTION_DRAG_CANCEL;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionDragCancel, (CharSequence) null, (Class) null);
      if (sdkInt >= 33) {
         action = AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence) null, (Class) null);
      if (sdkInt >= 34) {
         // The scroll-in-direction action is fetched through AccessibilityCompat2, and only on API
         // 34 or later.
         action = AccessibilityCompat2.getScrollInDirectionAction();
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, android.R.id.accessibilityActionScrollInDirection, (CharSequence) null, (Class) null);
      int level = PlatformVersion.SDK_LEVEL;
      // Extended selection needs API 36 with minor version 1 or later.
      if (sdkInt >= 36 && (sdkInt < 36 ? sdkInt * 100000 : PlatformVersion.SDK_INT_FULL) >= 3600001) {
         // Reached only when SDK_INT is at least 36 and the full version value is at least
         // 3600001. On the scale the guard uses, major times 100000 plus minor, that is 36 ×
         // 100000 + 1.
         action = AccessibilityCompat2.getExtendedSelectionAction();
      } else {
         action = null;
      }

      new AccessibilityActionCompat(action, 16908383, (CharSequence) null, (Class) null);
   }

   /**
    * Shortcut for a custom action. With no platform object, the main constructor always builds a
    * new AccessibilityAction carrying this id and label.
    */
   public AccessibilityActionCompat(String label, int actionId) {
      this(null, actionId, label, (Class)null);
   }

   /**
    * A non-null action is stored as is, and label is then not used. A null action is replaced by
    * new AccessibilityAction(actionId, label), so action is never null once construction ends.
    */
   public AccessibilityActionCompat(Object action, int actionId, CharSequence label, Class targetClass) {
      this.actionId = actionId;
      if (action == null) {
         this.action = new AccessibilityAction(actionId, label);
      } else {
         this.action = action;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof AccessibilityActionCompat)) {
         return false;
      } else {
         Object otherAction = ((AccessibilityActionCompat)other).action;
         Object ownAction = this.action;
         if (ownAction == null) {
            if (otherAction != null) {
               return false;
            }
         } else if (!ownAction.equals(otherAction)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object action = this.action;
      int hash;
      if (action != null) {
         hash = action.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("AccessibilityActionCompat: ");
      String name = AccessibilityActionNames.nameOf(actionId);
      if (name.equals("ACTION_UNKNOWN") && ((AccessibilityAction) this.action).getLabel() != null) {
         name = ((AccessibilityAction) this.action).getLabel().toString();
      }

      sb.append(name);

      return sb.toString();
   }
}

// Stand-ins for the androidx.core internals (its AAR can't be built here) that the app's
// uncalled copies of AccessibilityActionCompat, WindowInsetsCompat's API-29 builder and the
// system-bar state monitor (ViewOverlayHolder) name, over the platform's own API: only the members
// they call, package-private since nothing else uses them.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import java.lang.reflect.Field;
import java.util.Locale;

// The argument types of the standard actions (AccessibilityActionCompat keeps them, unused).
final class ClickRequest {
}

final class TextMovementRequest {
}

final class SetSelectionRequest {
}

final class ZoomRequest {
}

final class ScrollToPositionRequest {
}

final class SetProgressRequest {
}

final class MoveWindowRequest {
}

/** The platform actions of API 34 and of 36.1 (read by name: this build's SDK is 35). */
final class AccessibilityCompat2 {
    static AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    static AccessibilityAction getExtendedSelectionAction() {
        return (AccessibilityAction) PlatformVersion.field(AccessibilityAction.class, "ACTION_SET_EXTENDED_SELECTION", null);
    }
}

/** An action id's symbolic name: the platform's ACTION_ constant, or its android.R.id accessibilityAction id. */
final class AccessibilityActionNames {
    static String nameOf(int id) {
        try {
            for (Field field : AccessibilityNodeInfo.class.getFields()) {
                if (field.getType() == int.class && field.getName().startsWith("ACTION_") && field.getInt(null) == id) {
                    return field.getName();
                }
            }
            for (Field field : android.R.id.class.getFields()) {
                if (field.getName().startsWith("accessibilityAction") && field.getInt(null) == id) {
                    return "ACTION_" + field.getName().substring(19).replaceAll("(?<=.)([A-Z])", "_$1").toUpperCase(Locale.ROOT);
                }
            }
        } catch (IllegalAccessException e) {
            // public fields only
        }
        return "ACTION_UNKNOWN";
    }
}

/** WindowInsetsCompat: the platform insets (b()) and the state kept beside them (a). */
final class CoreWindowInsetsCompat {
    final InsetsImpl a;

    CoreWindowInsetsCompat(WindowInsets insets) {
        a = new InsetsImpl(insets);
    }

    WindowInsets b() {
        return a.insets;
    }

    static CoreWindowInsetsCompat c(WindowInsets insets, View view) {
        // The view is ignored here, while androidx's toWindowInsetsCompat(insets, view) also
        // copies the root window insets and root view bounds from the view when it is attached.
        return new CoreWindowInsetsCompat(insets);
    }
}

final class InsetsImpl {
    final WindowInsets insets;
    EdgeInsets[] typeMask;
    CoreWindowInsetsCompat rootInsets;
    EdgeInsets[] visibilityInsets;
    EdgeInsets consumedInsets;

    InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    void setTypeMask(EdgeInsets[] typeMask) {
        this.typeMask = typeMask;
    }

    void setRootInsets(CoreWindowInsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    void setVisibilityInsets(EdgeInsets[] visibilityInsets) {
        this.visibilityInsets = visibilityInsets;
    }

    void setConsumedInsets(EdgeInsets consumedInsets) {
        this.consumedInsets = consumedInsets;
    }
}

/** WindowInsetsCompat's builder base: insets set per type (index = the type's bit) and the setters they feed. */
abstract class WindowInsetsConsumer {
    final CoreWindowInsetsCompat insets;
    EdgeInsets[] typeMask;
    EdgeInsets[] visibilityInsets;
    EdgeInsets consumedInsets = EdgeInsets.ZERO;

    WindowInsetsConsumer() {
        this(new CoreWindowInsetsCompat(null));
    }

    WindowInsetsConsumer(CoreWindowInsetsCompat insets) {
        this.insets = insets;
    }

    abstract CoreWindowInsetsCompat build();

    abstract void setStableInsets(EdgeInsets insets);

    abstract void setSystemGestureInsets(EdgeInsets insets);

    abstract void setMandatorySystemGestureInsets(EdgeInsets insets);

    abstract void setTappableElementInsets(EdgeInsets insets);

    abstract void setSystemWindowInsets(EdgeInsets insets);

    /** The status (bit 0) and navigation (bit 1) bars' insets as the system window insets. */
    final void ensureConsumed() {
        if (typeMask != null) {
            // Only system window insets are set here, and a bar with no insets set counts as zero,
            // while androidx's applyInsetTypes takes a missing bar from the wrapped insets and
            // also applies the gesture and tappable-element types.
            setSystemWindowInsets(EdgeInsets.union(orZero(typeMask[0]), orZero(typeMask[1])));
        }
    }

    private static EdgeInsets orZero(EdgeInsets insets) {
        return insets != null ? insets : EdgeInsets.ZERO;
    }
}

/** The system-bar monitor's hidden detector view. */
final class OverlayView extends View {
    final ViewOverlayHolder holder;

    OverlayView(ViewOverlayHolder holder, Context context, ViewGroup root) {
        super(context);
        this.holder = holder;
    }
}

/** The system bars' insets as the monitor's state. */
final class OverlayTouchListener implements View.OnApplyWindowInsetsListener {
    final ViewOverlayHolder holder;

    OverlayTouchListener(ViewOverlayHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        holder.state = EdgeInsets.fromPlatform(insets.getInsets(WindowInsets.Type.systemBars()));
        return insets;
    }
}

/** After each layout, the insets laid out with. */
final class OverlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ViewOverlayHolder holder;

    OverlayLayoutListener(ViewOverlayHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        holder.lastState = holder.state;
    }
}

/** Adds the detector under the root's children once the watched child is attached. */
final class AttachStateListener implements View.OnAttachStateChangeListener {
    final ViewGroup root;
    final View view;

    AttachStateListener(ViewGroup root, View view) {
        this.root = root;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View child) {
        child.removeOnAttachStateChangeListener(this);
        root.addView(view, 0);
    }

    @Override
    public void onViewDetachedFromWindow(View child) {
    }
}

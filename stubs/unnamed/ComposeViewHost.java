package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose UI's AndroidComposeView (the owner view): the root node view of a
 * composition. setOnReadyForComposition runs its callback once the view is attached, with the
 * lifecycle owner found in the view tree (or none).
 */
public class ComposeViewHost extends UiNode {
    public ViewAttachment l;
    private OnReadyCallback pending;

    public ComposeViewHost(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    public void setOnReadyForComposition(OnReadyCallback callback) {
        if (isAttachedToWindow()) {
            callback.onReady(ViewTreeLookup.findLifecycleOwner(this));
        } else {
            pending = callback;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OnReadyCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onReady(ViewTreeLookup.findLifecycleOwner(this));
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;

import app.veltetor.R;

/**
 * Stand-in for Compose UI's ComposeView: a view hosting one composition of its content, created
 * on first setContent and wrapped in the app's ComposeViewLifecycle (which composes once
 * the view is attached and disposes on ON_DESTROY).
 */
public class ComposeView extends ComposeViewHost {
    private ComposeViewLifecycle wrapped;
    private ParentComposition parent;

    public ComposeView(Context context) {
        super(context);
    }

    /** The composition (and its locals) the content composes under, for a dialog's content. */
    public void setParentCompositionContext(Object parent) {
        this.parent = (ParentComposition) parent;
    }

    public void setContent(Object content) {
        if (wrapped == null || wrapped.disposed) {
            wrapped = new ComposeViewLifecycle(this, new Composition(this, parent));
            setTag(R.id.wrapped_composition_tag, wrapped);
        }
        wrapped.subscribeWhenReady((Function2) content);
    }

    public void disposeComposition() {
        if (wrapped != null) {
            wrapped.a();
        }
    }
}

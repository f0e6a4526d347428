/*
 * Ties a view-hosted composition to an Android lifecycle. ON_CREATE, while not yet disposed, hands
 * content to the host view to run once it reports it is ready for composition, and ON_DESTROY
 * disposes. Disposal does its view and lifecycle cleanup only once, guarded by disposed: it clears
 * the view's wrapped composition tag, unregisters the observer and releases the view's attachment.
 * composition.a is still called on every invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.veltetor.R;

public final class ComposeViewLifecycle implements DisposableComposition, LifecycleEventObserver {
    public final ComposeViewHost view;
    public final Composition composition;
    /**
     * Starts as CloseUtils.b, and this class never reassigns it, so each ON_CREATE subscribes that
     * value.
     */
    public ComposableLambdaFn content;
    public boolean disposed;
    /**
     * This class only reads and clears this field, so removeObserver runs only if it was assigned
     * from outside.
     */
    public Lifecycle lifecycle;

    public ComposeViewLifecycle(ComposeViewHost androidComposeView, Composition composition) {
        this.view = androidComposeView;
        this.composition = composition;
        this.content = CloseUtils.b;
    }

    @Override
    public final void a() {
        if (!this.disposed) {
            this.disposed = true;
            ComposeViewHost androidComposeView = this.view;
            androidComposeView.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
            ViewAttachment attachment = androidComposeView.l;
            if (attachment != null) {
                attachment.g.a();
            }
            androidComposeView.l = null;
        }
        this.composition.a();
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            a();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            subscribeWhenReady(this.content);
        }
    }

    public final void subscribeWhenReady(Function2 suspendFunction2) {
        // The argument must be a ComposableLambdaFn because it is cast. The callback captures this
        // wrapper with tag 10.
        this.view.setOnReadyForComposition(new OnReadyCallback(this, (ComposableLambdaFn) suspendFunction2, (byte) 10));
    }
}

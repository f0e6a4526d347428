package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for Compose UI's WrappedComposition.setContent callback (kind 10): once the host view
 * is ready, observe the lifecycle owner (so ON_DESTROY disposes) and compose the content once the
 * lifecycle is at least created (its ON_CREATE also comes back here).
 */
public final class OnReadyCallback {
    public final ComposeViewLifecycle wrapper;
    public final ComposableLambdaFn content;
    public final byte kind;

    public OnReadyCallback(ComposeViewLifecycle wrapper, ComposableLambdaFn content, byte kind) {
        this.wrapper = wrapper;
        this.content = content;
        this.kind = kind;
    }

    public void onReady(LifecycleOwner owner) {
        ComposeViewLifecycle w = wrapper;
        if (w.disposed) {
            return;
        }
        w.content = content;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (w.lifecycle == null) {
                w.lifecycle = lifecycle;
                lifecycle.addObserver(w);
            }
            if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                return;
            }
        }
        w.composition.setContent(content);
    }
}

package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for androidx.activity's ContextAwareHelper: the activity once its context is
 * available, and the listeners told of it.
 */
public final class ContextAwareHelper {
    public BaseComponentActivity context;
    /**
     * Listeners added after dispatch are never notified; androidx notifies them at once.
     */
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    /** OnContextAvailableListener. */
    public interface Listener {
        void onContextAvailable(Context context);
    }

    void dispatchOnContextAvailable(BaseComponentActivity activity) {
        context = activity;
        for (Listener listener : listeners) {
            listener.onContextAvailable(activity);
        }
    }
}

/*
 * Runs the component's field injection for MainActivity when the activity's context becomes
 * available.
 */
package unnamed;

import android.content.Context;

import app.veltetor.MainActivity;

/** Injects MainActivity's fields once, as soon as its context is available. */
public final class InjectionListener implements ContextAwareHelper.Listener {
    public final MainActivity activity;

    public InjectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback on the same activity does
        // nothing.
        if (!activity.initialized) {
            activity.initialized = true;
            ((ActivityComponentImpl) activity.generatedComponent()).injectMainActivity(activity);
        }
    }
}

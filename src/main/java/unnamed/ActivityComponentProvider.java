/*
 * Creates MainActivity's component lazily, the first time generatedComponent is called. It takes
 * the singleton component from the retained one, so both stay shared when the activity is
 * recreated.
 */
package unnamed;

import app.veltetor.MainActivity;

/** Builds the activity's component once, over the component retained across its configuration changes. */
public final class ActivityComponentProvider implements ComponentHolder {
    public final MainActivity activity;
    public final RetainedComponentManager retainedManager;
    public SavedStateHolder savedStateHolder;
    private volatile ActivityComponentImpl component;

    public ActivityComponentProvider(MainActivity activity) {
        this.activity = activity;
        this.retainedManager = new RetainedComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the volatile field makes a component built on one thread fully
        // visible to the others, and the lock keeps two threads from building two.
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    RetainedComponentViewModel retained = retainedManager.generatedComponent();
                    component = new ActivityComponentImpl(retained.singletonComponent, retained);
                }
            }
        }
        return component;
    }
}

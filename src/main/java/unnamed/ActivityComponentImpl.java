/*
 * Holds the activity-level component, built over the singleton and retained components. It fills
 * MainActivity's content holder from the singleton's preference store and reports the shared view
 * model keys.
 */
package unnamed;

import java.util.Set;

import app.veltetor.MainActivity;

/** The activity's component: injects MainActivity and names the view models built through ViewModelComponentBuilder. */
public final class ActivityComponentImpl implements FactoryEntryPoint {
    public final AppComponent singletonComponent;
    public final RetainedComponentViewModel retainedComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, RetainedComponentViewModel retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public Set<String> viewModelKeys() {
        return ViewModelComponentBuilder.KEYS;
    }

    public void injectMainActivity(MainActivity activity) {
        // preferenceStore is a DoubleCheck provider, so every activity receives the same instance.
        activity.contentHolder = singletonComponent.preferenceStore.get();
    }
}

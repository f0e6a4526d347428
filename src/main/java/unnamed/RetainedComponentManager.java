/*
 * Asks the activity's own view model store for the retained component, passing
 * RetainedComponentFactory and the activity's default creation extras.
 */
package unnamed;

import app.veltetor.MainActivity;

/** The activity's retained component: a view model in the activity's store, so it outlives a configuration change. */
public final class RetainedComponentManager {
    /**
     * Both fields hold the same activity, seen under two types.
     */
    public final BaseComponentActivity storeOwner;
    public final MainActivity context;

    public RetainedComponentManager(MainActivity activity) {
        this.storeOwner = activity;
        this.context = activity;
    }

    public RetainedComponentViewModel generatedComponent() {
        ViewModelStoreProvider provider = new ViewModelStoreProvider(storeOwner.getModelStore(),
                new RetainedComponentFactory(context, (byte) 0), Helpers.defaultCreationExtras(storeOwner));
        return provider.get(RetainedComponentViewModel.class);
    }
}

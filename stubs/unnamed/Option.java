package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.UUID;

/**
 * Stand-in for androidx.navigation's NavBackStackEntry (the name ItemPicker gives it): one
 * destination on the back stack with its route object, its own view models (cleared when it is
 * popped) and a lifecycle that follows the activity's, up to RESUMED while it is on top and
 * CREATED below.
 */
public final class Option implements LifecycleOwner, ViewModelStoreOwner {
    public final String id = UUID.randomUUID().toString();
    public final Object route;
    /** The destination's content: (AnimatedContentScope, entry, composer, changed). */
    public final kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> content;
    final NavController controller;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final ModelStore store = new ModelStore();
    Lifecycle.State maxState = Lifecycle.State.RESUMED;

    Option(NavController controller, Object route, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> content) {
        this.controller = controller;
        this.route = route;
        this.content = content;
    }

    void updateState() {
        Lifecycle.State host = controller.activity.getLifecycle().getCurrentState();
        Lifecycle.State state = host.compareTo(maxState) < 0 ? host : maxState;
        if (state == Lifecycle.State.DESTROYED && lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            return;
        }
        lifecycle.setCurrentState(state);
    }

    void destroy() {
        maxState = Lifecycle.State.DESTROYED;
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
        store.clear();
    }

    /** hiltViewModel() for this entry: built by the activity's factory, with the route in its extras. */
    public <T extends ViewModel> T viewModel(Class<T> modelClass) {
        BaseComponentActivity activity = controller.activity;
        MutableCreationExtras extras = new MutableCreationExtras(activity.getDefaultExtras());
        extras.set(NavController.ROUTE, route);
        return new ViewModelStoreProvider(store, activity.getDefaultFactory(), extras).get(modelClass);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public String toString() {
        return "Option(" + route + ")";
    }
}

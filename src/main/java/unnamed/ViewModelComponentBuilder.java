package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * Builds the app's view models with their services from the singleton component. A view model
 * built for a navigation route finds the route object in its creation extras under
 * NavBackStack.ROUTE.
 */
public final class ViewModelComponentBuilder {
    /** The class names of the view models built here. */
    static final Set<String> KEYS = Set.of();

    public final AppComponent singletonComponent;
    public final RetainedComponentViewModel retainedComponent;

    public ViewModelComponentBuilder(AppComponent singletonComponent, RetainedComponentViewModel retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public ViewModel build(Class<?> modelClass, CreationExtras extras) {
        throw new IllegalArgumentException(modelClass.getName());
    }
}

/*
 * Chooses, for each requested class, between the view models the component builds and the default
 * factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/** The activity's view-model factory: the app's view models through the component, any other through the default factory. */
public final class InjectingFactory implements ViewModelFactory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public InjectingFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Matched by binary class name, e.g. "unnamed.EsimViewModel"; a nested class would appear
        // as "Outer$Inner".
        if (keys.contains(modelClass.getName())) {
            // The cast is unchecked, so if build returns another type, the ClassCastException
            // surfaces where the caller uses the result.
            return (T) builder.build(modelClass, extras);
        }
        // Every class that is not in keys goes to the default factory.
        return delegate.create(modelClass, extras);
    }
}

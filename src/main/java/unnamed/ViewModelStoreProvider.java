/*
 * Lets callers fetch a view model by Kotlin class reference and key.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.ClassReference;

/** lifecycle-viewmodel's ViewModelProvider, with the get(class, key) form the activity calls. */
public class ViewModelStoreProvider extends ViewModelProvider {
    public ViewModelStoreProvider(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    @SuppressWarnings("unchecked")
    public ViewModel get(ClassReference modelClass, String key) {
        // By ViewModelProvider's rules, an instance already stored under key with this class is
        // returned; otherwise the factory makes a new one, which is stored under key.
        return get(key, (Class<ViewModel>) modelClass.getJClass());
    }
}

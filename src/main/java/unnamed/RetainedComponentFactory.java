/*
 * Builds the retained view model for a ViewModel store from the application's singleton component
 * and the creation extras it is given.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Kind 0: creates the activity's retained component over the application's singleton component. */
public final class RetainedComponentFactory implements ViewModelFactory {
    public final Context context;
    public final byte kind;

    public RetainedComponentFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // The application context must implement ComponentHolder and hold an AppComponent. Create
        // returns a RetainedComponentViewModel whatever class is requested, so a request for any
        // other class fails with ClassCastException where the result is used.
        AppComponent singleton = (AppComponent) ((ComponentHolder) context.getApplicationContext()).generatedComponent();
        return (T) new RetainedComponentViewModel(singleton, new SavedStateHolder(extras));
    }
}

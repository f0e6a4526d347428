/*
 * A view model that keeps the application's singleton component and the saved-state holder
 * reachable through one retained object.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** Holds what the activity keeps across configuration changes: its saved-state holder. */
public final class RetainedComponentViewModel extends ViewModel {
    public final AppComponent singletonComponent;
    public final SavedStateHolder savedStateHolder;

    public RetainedComponentViewModel(AppComponent singletonComponent, SavedStateHolder savedStateHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHolder = savedStateHolder;
    }
}

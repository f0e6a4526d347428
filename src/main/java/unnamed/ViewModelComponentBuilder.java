/*
 * Turns a requested view model class plus creation extras into an instance, wiring each from the
 * singleton component's providers. When a view model needs the navigation route, it is read once
 * from the extras and cast to the route type that class expects.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

/**
 * Builds the app's view models with their services from the singleton component. A view model
 * built for a navigation route finds the route object in its creation extras under
 * NavController.ROUTE.
 */
public final class ViewModelComponentBuilder {
    /** The class names of the view models built here. */
    static final Set<String> KEYS = Set.of(StoreViewModel.class.getName(), DestinationViewModel.class.getName(), PlanViewModel.class.getName(), EsimViewModel.class.getName(),
            Navigator.class.getName());

    public final AppComponent singletonComponent;
    public final RetainedComponentViewModel retainedComponent;

    public ViewModelComponentBuilder(AppComponent singletonComponent, RetainedComponentViewModel retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Classes are matched by exact equality, so a subclass of a listed view model falls through to
     * the exception at the end.
     */
    public ViewModel build(Class<?> modelClass, CreationExtras extras) {
        AppComponent app = singletonComponent;
        // The route may be null. The store, eSIM and navigator branches ignore it, while the
        // destination and plan branches fail with an exception when it is null or of another type.
        Object route = extras.get(NavController.ROUTE);
        if (modelClass == StoreViewModel.class) {
            return new StoreViewModel(app.catalogRepository.get(), null);
        }
        if (modelClass == DestinationViewModel.class) {
            return new DestinationViewModel(((DestinationRoute) route).getId(), app.catalogRepository.get(), null);
        }
        if (modelClass == PlanViewModel.class) {
            // A top-up's page is that of its package's plan, buying the top-up.
            OrderTarget target = route instanceof EsimOrder ? (EsimOrder) route : new PlanOrder(((PlanRoute) route).getId());
            // An EsimOrder serves as the target and supplies the plan id from its tariff. A
            // PlanRoute with id p gives planId p and the target PlanOrder(p).
            String planId = route instanceof EsimOrder ? ((EsimOrder) route).getTariff().getId() : ((PlanRoute) route).getId();
            return new PlanViewModel(planId, app.catalogRepository.get(), app.catalogService.get(), app.preferences.get(), app.reviewManager.get(),
                    new CompatibilityStatus(app.deviceIdentity.get().esimCapable), null, target, app.sessionManager.get().planState.getSbpEnabled());
        }
        if (modelClass == EsimViewModel.class) {
            return new EsimViewModel(app.esimRepository.get(), null, app.reviewManager.get(), app.contextHolder.f);
        }
        if (modelClass == Navigator.class) {
            android.content.Context context = app.contextHolder.f;
            String version;
            try {
                version = ComponentUtils.getAppPackageInfo(context.getPackageManager(), context).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the version is empty, so building the navigator
                // doesn't fail on that lookup.
                version = "";
            }
            return new Navigator(app.deviceIdentity.get(), app.deviceInfo.get().getDeviceId(), app.preferences.get(), context, app.sessionManager.get().planState.getContactInfo(),
                    app.endpointService.get(), version, null);
        }
        // Any other class fails with its own name as the message.
        throw new IllegalArgumentException(modelClass.getName());
    }
}

/*
 * Wires AppComponent by storing the context module and giving every provider a DoubleCheck over a
 * ServiceFactory keyed by the service's id. Nothing is built here. Each service is made on its
 * first get(), and its ServiceFactory holds this component for reaching its dependencies.
 */
package unnamed;

import javax.inject.Provider;

/** Fills every provider of AppComponent with a ServiceFactory id, each creating its service once. */
public final class AppComponentImpl extends AppComponent {

    public AppComponentImpl(ApplicationContextModule contextHolder) {
        this.contextHolder = contextHolder;
        endpointRepository = provider(0);
        deviceStore = provider(1);
        preferences = provider(2);
        environmentStore = provider(3);
        endpoints = provider(4);
        httpClient = provider(5);
        appScope = provider(6);
        sessionManager = provider(7);
        configLoader = provider(8);
        apiClient = provider(9);
        serverClock = provider(10);
        networkMonitor = provider(11);
        authProvider = provider(12);
        deviceInfo = provider(13);
        platformInfo = provider(14);
        deviceIdentity = provider(15);
        reviewManager = provider(16);
        timeSource = provider(17);
        stateStore = provider(18);
        pushTokenUploader = provider(19);
        catalogRepository = provider(20);
        preferenceStore = provider(21);
        keyAttestor = provider(22);
        widgetCredentialsRepository = provider(23);
        prefsStore = provider(24);
        sessionRepository = provider(25);
        esimRepository = provider(26);
        esimCatalogRepository = provider(27);
        catalogService = provider(28);
        featureFlagStore = provider(29);
        endpointService = provider(30);
    }

    /**
     * Each call makes a new DoubleCheck, so each id is built at most once per component. The raw
     * Provider is assigned to the typed fields unchecked.
     */
    private Provider provider(int id) {
        return new DoubleCheck(new ServiceFactory(this, id));
    }
}

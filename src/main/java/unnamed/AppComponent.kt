/*
 * Holds one lazily filled Provider per application service. The subclass constructor assigns every
 * lateinit provider, and callers obtain a service by calling get() on its provider. Both
 * entry-point methods hand the widget and tile code the same widget credentials repository. Two
 * more providers are built here, over the shared preferences, rather than by id.
 */
package unnamed

import javax.inject.Provider
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The application's singleton component: one provider per service, each built by ServiceFactory
 * under the id noted beside it. Any context reaches it through
 * `(context.applicationContext as ComponentHolder).generatedComponent() as AppComponent`.
 */
abstract class AppComponent : WidgetEntryPoint, TileEntryPoint {
    lateinit var contextHolder: ApplicationContextModule
    /**
     * Reading any provider before AppComponentImpl's constructor has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endpointRepository: Provider<EndpointRepository> // 0
    lateinit var deviceStore: Provider<DeviceStore> // 1
    lateinit var preferences: Provider<SharedPreferences> // 2
    lateinit var environmentStore: Provider<EnvironmentStore> // 3
    lateinit var endpoints: Provider<Endpoints> // 4
    lateinit var httpClient: Provider<HttpClient> // 5
    lateinit var appScope: Provider<CoroutineScope> // 6
    lateinit var sessionManager: Provider<SessionManager> // 7
    lateinit var configLoader: Provider<ConfigLoader> // 8
    lateinit var apiClient: Provider<ApiClient> // 9
    lateinit var serverClock: Provider<ServerClock> // 10
    lateinit var networkMonitor: Provider<NetworkMonitor> // 11
    lateinit var authProvider: Provider<AuthProvider> // 12
    lateinit var deviceInfo: Provider<DeviceInfo> // 13
    lateinit var platformInfo: Provider<PlatformInfo> // 14
    lateinit var deviceIdentity: Provider<DeviceIdentity> // 15
    lateinit var reviewManager: Provider<ReviewManager> // 16
    lateinit var timeSource: Provider<TimeSource> // 17
    lateinit var stateStore: Provider<AppStateStore> // 18
    lateinit var pushTokenUploader: Provider<PushTokenUploader> // 19
    lateinit var catalogRepository: Provider<CatalogRepository> // 20
    lateinit var preferenceStore: Provider<PreferenceStore> // 21
    lateinit var keyAttestor: Provider<KeyAttestor> // 22
    lateinit var widgetCredentialsRepository: Provider<WidgetCredentialsRepository> // 23
    lateinit var prefsStore: Provider<PrefsStore> // 24
    lateinit var sessionRepository: Provider<SessionRepository> // 25
    /**
     * Both fields share a type but have separate ids, so each has its own provider.
     */
    lateinit var esimRepository: Provider<EsimCatalogRepository> // 26
    lateinit var esimCatalogRepository: Provider<EsimCatalogRepository> // 27
    lateinit var catalogService: Provider<OrderApiService> // 28
    lateinit var featureFlagStore: Provider<FeatureFlagStore> // 29
    lateinit var endpointService: Provider<SupportRepository> // 30
    /**
     * These initialise before the subclass sets preferences. The lambda defers preferences.get()
     * to the first get(), and DoubleCheck keeps the single instance it makes.
     */
    val notesProvider: Provider<EsimNotes> = DoubleCheck { EsimNotes(preferences.get()) }
    val themeProvider: Provider<ThemeRepository> = DoubleCheck { ThemeRepository(preferences.get()) }

    /**
     * Both entry points return the one instance held by the DoubleCheck provider.
     */
    override fun widgetStore(): WidgetCredentialsRepository = widgetCredentialsRepository.get()

    override fun repository(): WidgetCredentialsRepository = widgetCredentialsRepository.get()
}

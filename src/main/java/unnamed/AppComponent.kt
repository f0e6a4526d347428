package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope

/**
 * The application's singleton component: one provider per service, each built by ServiceFactory
 * under the id noted beside it. Any context reaches it through
 * `(context.applicationContext as ComponentHolder).generatedComponent() as AppComponent`.
 */
abstract class AppComponent : WidgetEntryPoint, TileEntryPoint {
    lateinit var contextHolder: ApplicationContextModule
    lateinit var endpointRepository: s53<EndpointRepository> // 0
    lateinit var deviceStore: s53<DeviceStore> // 1
    lateinit var preferences: s53<SharedPreferences> // 2
    lateinit var environmentStore: s53<EnvironmentStore> // 3
    lateinit var endpoints: s53<Endpoints> // 4
    lateinit var httpClient: s53<HttpClient> // 5
    lateinit var appScope: s53<CoroutineScope> // 6
    lateinit var sessionManager: s53<SessionManager> // 7
    lateinit var configLoader: s53<ConfigLoader> // 8
    lateinit var apiClient: s53<ApiClient> // 9
    lateinit var serverClock: s53<ServerClock> // 10
    lateinit var networkMonitor: s53<NetworkMonitor> // 11
    lateinit var authProvider: s53<AuthProvider> // 12
    lateinit var deviceInfo: s53<DeviceInfo> // 13
    lateinit var platformInfo: s53<PlatformInfo> // 14
    lateinit var deviceIdentity: s53<DeviceIdentity> // 15
    lateinit var reviewManager: s53<ReviewManager> // 16
    lateinit var timeSource: s53<TimeSource> // 17
    lateinit var stateStore: s53<AppStateStore> // 18
    lateinit var pushTokenUploader: s53<PushTokenUploader> // 19
    lateinit var catalogRepository: s53<CatalogRepository> // 20
    lateinit var preferenceStore: s53<PreferenceStore> // 21
    lateinit var keyAttestor: s53<KeyAttestor> // 22
    lateinit var widgetCredentialsRepository: s53<WidgetCredentialsRepository> // 23
    lateinit var prefsStore: s53<PrefsStore> // 24
    lateinit var sessionRepository: s53<SessionRepository> // 25
    lateinit var esimRepository: s53<EsimCatalogRepository> // 26
    lateinit var esimCatalogRepository: s53<EsimCatalogRepository> // 27
    lateinit var catalogService: s53<OrderApiService> // 28
    lateinit var featureFlagStore: s53<FeatureFlagStore> // 29
    lateinit var endpointService: s53<SupportRepository> // 30
    val notesProvider: s53<EsimNotes> = jr0 { EsimNotes(preferences.get()) }
    val themeProvider: s53<ThemeRepository> = jr0 { ThemeRepository(preferences.get()) }

    override fun widgetStore(): WidgetCredentialsRepository = widgetCredentialsRepository.get()

    override fun repository(): WidgetCredentialsRepository = widgetCredentialsRepository.get()
}

/*
 * Builds one of the application's services on each get call, choosing the kind by the code fixed
 * at construction and drawing every dependency from the AppComponent's providers. Codes 0 to 30
 * are handled, and any other code ends in AssertionError. Most codes construct a new object from
 * other providers' results, while a few return Android objects or helper results. Because
 * dependencies come through providers, the graph must stay acyclic: ApiClient (code 9) takes a
 * reference to EndpointRepository, whose own construction (code 0) takes no ApiClient.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.euicc.EuiccManager;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import okhttp3.OkHttpClient;

/**
 * Фабрика сервисов контейнера.
 */
public final class ServiceFactory implements Provider {
    /**
     * Source of every dependency resolved in get.
     */
    public final AppComponent container;
    public final byte service;

    /**
     * Service factory.
     *
     * @param container the container
     * @param service   the service
     */
    public ServiceFactory(AppComponent container, int service) {
        this.container = container;
        // Narrowed to a byte, so only the low eight bits count: 31 stays 31 and ends in
        // AssertionError, while 256 becomes 0.
        this.service = (byte) service;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.container;
        switch (this.service) {
            case 0: {
                DeviceStore deviceStore = appComponent.deviceStore.get();
                SharedPreferences preferences = appComponent.preferences.get();
                EnvironmentStore environmentStore = appComponent.environmentStore.get();
                Endpoints endpoints = appComponent.endpoints.get();
                OkHttpClient httpClient = appComponent.httpClient.get();
                kotlinx.coroutines.CoroutineScope appScope = appComponent.appScope.get();
                Object repositoryCompanion = EndpointRepository.Companion;
                // The byte passed to ClientConfig differs per consumer: 3 here, 2 for ApiClient, 0
                // for DeviceInfo and 1 for WidgetCredentialsRepository.
                ClientConfig clientConfig = new ClientConfig(environmentStore, (byte) 3);
                Object apiCompanion = ApiClient.Companion;
                // Two derived clients with different settings (3 and 5)
                OkHttpClient.Builder shortBuilder = httpClient.newBuilder();
                // newBuilder copies the shared client's settings and, as OkHttp documents, shares
                // its connection pool and dispatcher; callTimeout bounds the whole call, here 3
                // seconds, redirects and retries included.
                shortBuilder.callTimeout(3L, TimeUnit.SECONDS);
                // Equivalent to shortBuilder.build(); the base httpClient is left unchanged.
                OkHttpClient shortClient = new OkHttpClient(shortBuilder);
                // The byte tags the binding: 0 for the 3-second client, 1 for the 5-second one
                // below.
                ClientBinding shortBinding = new ClientBinding(shortClient, null, (byte) 0);
                OkHttpClient.Builder longBuilder = httpClient.newBuilder();
                longBuilder.callTimeout(5L, TimeUnit.SECONDS);
                OkHttpClient longClient = new OkHttpClient(longBuilder);
                ClientBinding longBinding = new ClientBinding(longClient, null, (byte) 1);
                // Both bindings are passed, the short one first, alongside the preferences and the
                // application scope.
                return new EndpointRepository(deviceStore, preferences, clientConfig, appScope, shortBinding, longBinding);
            }
            case 1:
                return new DeviceStore();
            case 2:
                // Private mode keeps the file to this app, and Android returns the same
                // SharedPreferences instance for the same name within a process.
                SharedPreferences sharedPreferences = appComponent.contextHolder.f.getSharedPreferences("veltetor", Context.MODE_PRIVATE);
                // getClass throws NullPointerException if the call returned null, so the failure
                // happens here rather than later.
                sharedPreferences.getClass();
                return sharedPreferences;
            case 3:
                return new EnvironmentStore(appComponent.preferences.get());
            case 4:
                // Four hosts grouped into two pairs; each host comes from SpacingFactory.choose
                // applied to a constant and its fallback.
                return new Endpoints(new HostPair(SpacingFactory.choose(AnimationConfigs.ENDPOINT_A, AnimationConfigs.ENDPOINT_A_FALLBACK), SpacingFactory.choose(AnimationConfigs.ENDPOINT_B, AnimationConfigs.ENDPOINT_B_FALLBACK)), new HostPair(SpacingFactory.choose(AnimationConfigs.ENDPOINT_C, AnimationConfigs.ENDPOINT_C_FALLBACK), SpacingFactory.choose(AnimationConfigs.ENDPOINT_D, AnimationConfigs.ENDPOINT_D_FALLBACK)));
            case 5:
                return Factories.createClock();
            case 6:
                // Combines d71.m() with the default dispatcher through ContextAndInsetsHelpers.U
                // and wraps the result with CoroutineAndGraphicsHelpers.c.
                return CoroutineAndGraphicsHelpers.c(ContextAndInsetsHelpers.U(d71.m(), Dispatchers.getDefault()));
            case 7: {
                ConfigLoader configLoader = appComponent.configLoader.get();
                EnvironmentStore environmentStore = appComponent.environmentStore.get();
                SharedPreferences preferences = appComponent.preferences.get();
                ReviewManager reviewManager = appComponent.reviewManager.get();
                // SessionSource joins the environment store and the review manager, so building
                // this service also resolves the reviewManager provider.
                SessionSource sessionSource = new SessionSource(environmentStore, reviewManager, (byte) 3);
                SessionDefaults defaults = SessionDefaults.DEFAULT;
                // SessionCache is filled by field assignment, so both fields are set before the
                // cache reaches SessionManager.
                SessionCache sessionCache = new SessionCache();
                sessionCache.preferences = preferences;
                sessionCache.defaults = defaults;
                // SessionStorage and SessionCache share the same preferences object.
                SessionStorage sessionStorage = new SessionStorage(preferences);
                return new SessionManager(configLoader, sessionSource, sessionCache, sessionStorage);
            }
            case 8:
                // deviceIdentity is handed over as a field rather than resolved through get here.
                return new ConfigLoader(appComponent.apiClient.get(), appComponent.authProvider.get(), appComponent.endpoints.get(), appComponent.deviceIdentity);
            case 9: {
                OkHttpClient httpClient = appComponent.httpClient.get();
                Endpoints endpoints = appComponent.endpoints.get();
                ServerClock serverClock = appComponent.serverClock.get();
                EnvironmentStore environmentStore = appComponent.environmentStore.get();
                DeviceStore deviceStore = appComponent.deviceStore.get();
                EndpointRepository endpointRepository = appComponent.endpointRepository.get();
                NetworkMonitor networkMonitor = appComponent.networkMonitor.get();
                Object apiCompanion = ApiClient.Companion;
                ClientConfig clientConfig = new ClientConfig(environmentStore, (byte) 2);
                TokenProvider tokenProvider = new TokenProvider(deviceStore, environmentStore, (byte) 6);
                // These method references are built by hand. isOnline has the descriptor
                // isOnline()Z, meaning no arguments and a boolean result. The next one,
                // reportTransportFailure, takes a Continuation and so is a suspend function.
                RetryPolicy isOnline = new RetryPolicy(0, networkMonitor, NetworkMonitor.class, "isOnline", "isOnline()Z", 0, (byte) 1);
                SuspendMethodReference reportTransportFailure = new SuspendMethodReference(1, endpointRepository, EndpointRepository.class, "reportTransportFailure",
                        "reportTransportFailure(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 1);
                // ApiClient gets the online check and the failure reporter as callables, so it
                // reaches NetworkMonitor and EndpointRepository through them.
                return new ApiClient(httpClient, endpoints, serverClock, clientConfig, tokenProvider, isOnline, reportTransportFailure);
            }
            case 10:
                return new ServerClock(appComponent.preferences.get());
            case 11:
                return new NetworkMonitor(appComponent.contextHolder.f);
            case 12:
                return new AuthProvider(appComponent.deviceInfo.get(), appComponent.endpoints.get());
            case 13: {
                Context context = appComponent.contextHolder.f;
                PlatformInfo platformInfo = appComponent.platformInfo.get();
                Endpoints endpoints = appComponent.endpoints.get();
                EnvironmentStore environmentStore = appComponent.environmentStore.get();
                Object deviceInfoCompanion = DeviceInfo.Companion;
                // The DataStore comes from the first delegated property, keyed by this context.
                DataStore<Preferences> dataStore = DataStoreDelegates.dataStoreDelegate.getValue(context, DataStoreDelegates.delegatedProperties[0]);
                ClientConfig clientConfig = new ClientConfig(environmentStore, (byte) 0);
                return new DeviceInfo(dataStore, platformInfo, endpoints, clientConfig);
            }
            case 14:
                return new PlatformInfo(appComponent.contextHolder.f);
            case 15: {
                Context context = appComponent.contextHolder.f;
                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                String displayManufacturer;
                // Only the first letter is capitalized, using Locale.ROOT so the device locale
                // cannot change the result: "xyz" becomes "Xyz". An empty string skips this step,
                // since charAt(0) would throw.
                if (manufacturer.length() > 0) {
                    String valueOf = String.valueOf(manufacturer.charAt(0));
                    valueOf.getClass();
                    String upperCase = valueOf.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    displayManufacturer = upperCase + manufacturer.substring(1);
                } else {
                    displayManufacturer = manufacturer;
                }
                String model = Build.MODEL;
                model.getClass();
                // Unless StringPrefixChecks.i0 matches model against manufacturer, with its flag true, the
                // display name is prefixed. For example, "acme" with model "X1" gives "Acme X1".
                if (!StringPrefixChecks.i0(model, manufacturer, true)) {
                    model = StringConcat.concat(displayManufacturer, " ", model);
                }
                Boolean esimEnabled;
                // Without the eSIM system feature the answer is FALSE and EuiccManager is never
                // touched.
                if (!context.getPackageManager().hasSystemFeature("android.hardware.telephony.euicc")) {
                    esimEnabled = Boolean.FALSE;
                } else {
                    Object result;
                    try {
                        EuiccManager euiccManager = context.getSystemService(EuiccManager.class);
                        if (euiccManager != null) {
                            // The value is read from the manager when the service exists; a
                            // missing service leaves null.
                            result = euiccManager.isEnabled();
                        } else {
                            result = null;
                        }
                    } catch (Throwable e) {
                        // Any Throwable, errors included, is kept as a CaughtFailure instead of
                        // escaping get.
                        result = new CaughtFailure(e);
                    }
                    // A failed lookup yields null rather than false
                    esimEnabled = (Boolean) (!(result instanceof CaughtFailure) ? result : null);
                }
                // esimEnabled is therefore FALSE, the manager's answer, or null when unknown.
                return new DeviceIdentity(model, esimEnabled);
            }
            case 16: {
                SharedPreferences preferences = appComponent.preferences.get();
                Endpoints endpoints = appComponent.endpoints.get();
                kotlinx.coroutines.CoroutineScope appScope = appComponent.appScope.get();
                TimeSource timeSource = appComponent.timeSource.get();
                return new ReviewManager(preferences, appScope, timeSource);
            }
            case 17:
                return new TimeSource(appComponent.contextHolder.f);
            case 18: {
                Context context = appComponent.contextHolder.f;
                PushTokenUploader pushTokenUploader = appComponent.pushTokenUploader.get();
                kotlinx.coroutines.CoroutineScope appScope = appComponent.appScope.get();
                return new AppStateStore(context, appScope, pushTokenUploader);
            }
            case 19:
                return new PushTokenUploader(appComponent.apiClient.get(), appComponent.authProvider.get());
            case 20:
                // Cache files live in a "cache" folder under the app's files directory, the same
                // path that codes 23 and 27 use.
                return new CatalogRepository(appComponent.apiClient.get(), new File(appComponent.contextHolder.f.getFilesDir(), "cache"));
            case 21:
                return new PreferenceStore(appComponent.preferences.get());
            case 22:
                // requireNonNull throws NullPointerException at once if the apiClient provider is
                // null, before any wrapping.
                Provider provider = appComponent.apiClient;
                // The provider itself is passed rather than a resolved ApiClient. It is reused as
                // is when it is already a DoubleCheck.
                KeyAttestor keyAttestor = new KeyAttestor(new ConnectivityLambda(provider instanceof DoubleCheck ? (DoubleCheck) provider : new DoubleCheck(Objects.requireNonNull(provider)), (byte) 5), appComponent.authProvider.get(), appComponent.preferences.get(), new WidgetHelper((byte) 22));
                // A new ConnectivityLambda with tag 5 and a new WidgetHelper with tag 22 are built
                // for each KeyAttestor.
                return keyAttestor;
            case 23: {
                ApiClient apiClient = appComponent.apiClient.get();
                AuthProvider authProvider = appComponent.authProvider.get();
                OkHttpClient httpClient = appComponent.httpClient.get();
                SharedPreferences preferences = appComponent.preferences.get();
                EnvironmentStore environmentStore = appComponent.environmentStore.get();
                Context context = appComponent.contextHolder.f;
                File cacheDir = new File(context.getFilesDir(), "cache");
                ClientConfig clientConfig = new ClientConfig(environmentStore, (byte) 1);
                // WidgetCredentialsRepository is the only service here given both ApiClient and
                // the raw shared OkHttpClient.
                return new WidgetCredentialsRepository(apiClient, authProvider, httpClient, preferences, cacheDir, clientConfig);
            }
            case 24:
                return new PrefsStore(appComponent.preferences.get());
            case 25:
                return new SessionRepository(appComponent.environmentStore.get(), appComponent.deviceInfo.get(), appComponent.endpointRepository.get(), appComponent.sessionManager.get());
            case 26:
                EsimCatalogRepository esimCatalogRepository = appComponent.esimCatalogRepository.get();
                // Factories.populate runs with the main preferences on every call, before the
                // instance is returned.
                Factories.populate(esimCatalogRepository, appComponent.preferences.get());
                return esimCatalogRepository;
            case 27:
                // eSIM data uses a separate preferences file from the main "veltetor" one.
                return new EsimCatalogRepository(appComponent.apiClient.get(), appComponent.authProvider.get(), new File(appComponent.contextHolder.f.getFilesDir(), "cache"), appComponent.contextHolder.f.getSharedPreferences("veltetor_esim_secrets", Context.MODE_PRIVATE));
            case 28:
                return Factories.createCatalogService(appComponent.apiClient.get(), appComponent.authProvider.get(), appComponent.catalogRepository.get());
            case 29:
                return new FeatureFlagStore(appComponent.preferences.get());
            case 30:
                return Factories.createEndpointService(appComponent.apiClient.get(), appComponent.authProvider.get());
            default:
                // Unknown codes fail with the code as the AssertionError message, for example 31.
                throw new AssertionError(this.service);
        }
    }
}

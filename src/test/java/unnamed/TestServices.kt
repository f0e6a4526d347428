package unnamed

import android.content.SharedPreferences
import android.os.Build
import android.telephony.euicc.EuiccManager
import backend.BackendStandIn
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/** The app's services as ServiceFactory puts them together, pointed at the backend stand-in at [url]. */
class TestServices(url: String, key: String = KEY) {
    val context = RuntimeEnvironment.getApplication()
    /**
     * commit writes the endpoint synchronously, before the clients below are built or make any
     * request.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("veltetor", 0).also { it.edit().putString("endpoint", url).commit() }

    /** As ServiceFactory's cases 0, 3, 4, 9, 10, 11 and 12 build it. */
    val api: ApiClient = run {
        val environment = EnvironmentStore(prefs)
        val deviceStore = DeviceStore()
        // One OkHttpClient. The newBuilder copies share its connection pool and dispatcher but get
        // their own call timeouts of 3 and 5 seconds.
        val http = OkHttpClient()
        val discovery = EndpointRepository(
            deviceStore, prefs, ClientConfig(environment, 3), CoroutineScope(Dispatchers.Default),
            ClientBinding(http.newBuilder().callTimeout(3, TimeUnit.SECONDS).build(), null, 0),
            ClientBinding(http.newBuilder().callTimeout(5, TimeUnit.SECONDS).build(), null, 1),
        )
        ApiClient(
            http, Endpoints(HostPair("live", key), HostPair("stable", "stable-key")), ServerClock(prefs),
            ClientConfig(environment, 2), TokenProvider(deviceStore, environment, 6),
            RetryPolicy(0, NetworkMonitor(context), NetworkMonitor::class.java, "isOnline", "isOnline()Z", 0, 1),
            SuspendMethodReference(1, discovery, EndpointRepository::class.java, "reportTransportFailure", "", 0, 1),
        )
    }

    /** As ServiceFactory's cases 13 and 12 build them. */
    val deviceInfo = DeviceInfo(DataStoreDelegates.dataStoreDelegate.getValue(context, DataStoreDelegates.delegatedProperties[0]), PlatformInfo(context),
        Endpoints(HostPair("", ""), HostPair("", "")), ClientConfig(EnvironmentStore(prefs), 0))
    /**
     * Built with empty host pairs, like deviceInfo above.
     */
    val auth = AuthProvider(deviceInfo, Endpoints(HostPair("", ""), HostPair("", "")))

    /** Whether the eSIM can be used, as ServiceFactory case 15 finds it (false without the eUICC feature, else EuiccManager's answer). */
    val deviceIdentity
        get() = DeviceIdentity(
            Build.MODEL,
            if (!context.packageManager.hasSystemFeature("android.hardware.telephony.euicc")) false
            else context.getSystemService(EuiccManager::class.java)?.isEnabled,
        )

    /** ServiceFactory case 20. */
    val catalog by lazy { CatalogRepository(api, File(context.filesDir, "cache")) }

    /** ServiceFactory case 27, given the main preferences as case 26 does. */
    val esims by lazy {
        // The eSIM secrets go to their own preferences file. populate is then given the main
        // preferences.
        EsimCatalogRepository(api, auth, File(context.filesDir, "cache"), context.getSharedPreferences("veltetor_esim_secrets", 0))
            .also { Factories.populate(it, prefs) }
    }

    /** Orders [planId] and has [backend] mark it paid, which issues an eSIM; returns the eSIM's id. */
    suspend fun issueEsim(backend: BackendStandIn, planId: String): String {
        // Goes through the attested path with the plan id in the signed body. The backend creates
        // the order unpaid.
        val order = api.executeWithAttestation(
            ApiRequest("POST", "orders", OrderResponse.serializer(), auth.authorize(RequestBody(mapOf("plan_id" to RequestParams.of(planId))))),
        )
        // The order has no esim_id, so completing it issues a new eSIM and sets esimId. The !!
        // would throw if it did not.
        return markPaid(backend, order.id).esimId!!
    }

    /** The payment provider's word that order [id] is paid, as the stand-in's test path takes it. */
    fun markPaid(backend: BackendStandIn, id: String): OrderDto {
        val paid = URL(backend.url + "test/orders/$id/paid").openConnection() as HttpURLConnection
        paid.requestMethod = "POST"
        // Reading inputStream sends the POST, and it throws for an error status such as a 404 for
        // an unknown order.
        return ApiClient.json.decodeFromString(OrderResponse.serializer(), paid.inputStream.reader().readText())
    }

    /** ServiceFactory case 28, and the checkout the plan page builds. */
    val orders by lazy { OrderApiService(api, auth, catalog, catalog) }

    /** The profile tab's model as the navigation host builds it. */
    fun navigator() = Navigator(deviceIdentity, deviceInfo.deviceId, prefs, context, kotlinx.coroutines.flow.flowOf(ContactInfoDefaults.DEFAULTS), SupportRepository(api, auth), "1.0.6", CoroutineScope(Dispatchers.Main))

    /**
     * The review manager shares the checkout's scope.
     */
    fun checkout(target: OrderTarget, scope: CoroutineScope) =
        CheckoutController(target, orders, PurchaseStore(prefs), scope, ReviewManager(prefs, scope, TimeSource(context)))

    /** ServiceFactory cases 7 and 8: the session over the config the stand-in serves. */
    fun session(reviews: ReviewManager) = SessionManager(
        ConfigLoader(api, auth, Endpoints(HostPair("", ""), HostPair("", "")), DoubleCheck { deviceIdentity }),
        SessionSource(EnvironmentStore(prefs), reviews, 3),
        SessionCache().also {
            it.preferences = prefs
            // Both fields are set before the cache is handed to the SessionManager.
            it.defaults = SessionDefaults.DEFAULT
        },
        SessionStorage(prefs),
    )

    companion object {
        const val KEY = "signing-key"

        // Starts a server on an ephemeral loopback port. The caller must close it, as the tests'
        // tearDown does.
        fun start() = BackendStandIn(KEY).start()
    }
}

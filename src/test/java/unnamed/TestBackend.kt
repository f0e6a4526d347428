package unnamed

import android.content.SharedPreferences
import backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

const val TEST_KEY = "signing-key"

/** ApiClient and its parts as ServiceFactory (cases 0, 3, 4, 9, 10, 11, 12) puts them together. */
fun testApiClient(prefs: SharedPreferences, key: String = TEST_KEY): ApiClient {
    val context = RuntimeEnvironment.getApplication()
    val environment = EnvironmentStore(prefs)
    val deviceStore = DeviceStore()
    val http = OkHttpClient()
    val discovery = EndpointRepository(
        deviceStore, prefs, ClientConfig(environment, 3), CoroutineScope(Dispatchers.Default),
        ClientBinding(http.newBuilder().callTimeout(3, TimeUnit.SECONDS).build(), null, 0),
        ClientBinding(http.newBuilder().callTimeout(5, TimeUnit.SECONDS).build(), null, 1),
    )
    return ApiClient(
        http, Endpoints(HostPair("live", key), HostPair("stable", "stable-key")), ServerClock(prefs),
        ClientConfig(environment, 2), TokenProvider(deviceStore, environment, 6),
        RetryPolicy(0, NetworkMonitor(context), NetworkMonitor::class.java, "isOnline", "isOnline()Z", 0, 1),
        SuspendMethodReference(1, discovery, EndpointRepository::class.java, "reportTransportFailure", "", 0, 1),
    )
}

fun testAuth(prefs: SharedPreferences) = AuthProvider(DeviceInfo(prefs), Endpoints(HostPair("", ""), HostPair("", "")))

/** Orders [planId] and has the stand-in mark it paid, which issues an eSIM; returns the eSIM's id. */
suspend fun issueEsim(backend: BackendStandIn, api: ApiClient, auth: AuthProvider, planId: String): String {
    val order = api.executeWithAttestation(
        ApiRequest("POST", "orders", OrderResponse.serializer(), auth.authorize(RequestBody(mapOf("plan_id" to RequestParams.of(planId))))),
    )
    val paid = URL(backend.url + "test/orders/${order.id}/paid").openConnection() as HttpURLConnection
    paid.requestMethod = "POST"
    return ApiClient.json.decodeFromString(OrderResponse.serializer(), paid.inputStream.reader().readText()).esimId!!
}

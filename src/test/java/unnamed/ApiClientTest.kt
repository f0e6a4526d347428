/*
 * Tests the API client with a plain Application, so VelteTorApplication's startup does not run.
 * setUp points the stored endpoint at a fresh BackendStandIn. apiClient and auth build
 * TestServices from whatever endpoint is stored when they are called, so a test that rewrites it
 * first gets clients for the new address.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own started backend, closed in
     * tearDown.
     */
    private val backend = BackendStandIn(KEY).start()
    private lateinit var prefs: SharedPreferences

    @Before
    fun setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("veltetor", 0)
        prefs.edit().putString("endpoint", backend.url).commit()
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Signs with KEY unless told otherwise; the backend was started with KEY, so any other key is
     * rejected.
     */
    private fun apiClient(key: String = KEY) = TestServices(prefs.getString("endpoint", null)!!, key).api

    private val auth get() = TestServices(prefs.getString("endpoint", null)!!).auth

    @Test
    fun signedRequestsReachTheBackendAndItsAnswersAreParsed() = runBlocking {
        val api = apiClient()
        val destinations = api.getCatalog()
        // Each signed request runs a refresh of its own, once the last one is over.
        val generation = api.tokenVersion
        api.getCatalog()
        // generation is read after the first call, so the one call in between must raise it by
        // exactly one.
        assertEquals(generation + 1, api.tokenVersion)
        assertEquals("Турция", destinations.first { it.id == "tr" }.name)
        assertEquals("390", destinations.first { it.id == "tr" }.startingPrice!!.amount)
        val plans = api.execute(ApiRequest.of(DestinationPlansDto.serializer(), "destinations/tr/plans")).plans
        assertEquals(listOf("Turkcell", "Vodafone TR"), plans.first().coverage.networks)
        assertEquals("4G", plans.first { it.id == "tr-daily-10d" }.coverage.technology)
        val order = api.executeWithAttestation(
            ApiRequest("POST", "orders", OrderResponse.serializer(), auth.authorize(RequestBody(mapOf("plan_id" to RequestParams.of("ge-3gb-15d")))))
        )
        assertEquals("pending_payment", order.status)
        // server_time_offset is written to the same preferences during these calls.
        assertTrue(prefs.contains("server_time_offset"))

        // A client signing with another key is turned away.
        try {
            // The post with the wrong key must throw before fail is reached; any other exception
            // type escapes and fails the test.
            apiClient(key = "wrong").post("esims", auth.authorize(), ProfilesResponse.serializer())
            fail()
        } catch (e: SignatureRejectedException) {
        }
    }

    @Test
    fun statusesMapToTheirExceptions() = runBlocking {
        MockWebServer().use { server ->
            server.start()
            prefs.edit().putString("endpoint", server.url("/").toString()).commit()
            val api = apiClient()
            val request = ApiRequest.of(ListSerializer(DestinationDto.serializer()), "destinations")
            // The responses are used in order, one per execute, so the loop expects 401, 429 and
            // 500 in turn.
            server.enqueue(MockResponse(code = 401))
            server.enqueue(MockResponse(code = 429))
            // Only the 500 carries an error body; it must map to HttpException itself, since
            // classes are compared exactly.
            server.enqueue(MockResponse(code = 500, body = """{"error":{"code":"boom","message":"down"}}"""))
            for (expected in listOf(UnauthorizedException::class, RateLimitedException::class, HttpException::class)) {
                try {
                    api.execute(request)
                    fail()
                } catch (e: ApiException) {
                    assertEquals(expected, e::class)
                }
            }

            // 412: the attestation handler runs, then the request goes again.
            var attestations = 0
            // The handler only counts; one post uses both the 412 and the 200.
            api.attestationHandler = AttestationHandler { attestations++ }
            server.enqueue(MockResponse(code = 412))
            server.enqueue(MockResponse(code = 200, body = """{"profiles":[]}"""))
            assertEquals(0, api.post("esims", auth.authorize(), ProfilesResponse.serializer()).profiles.size)
            assertEquals(1, attestations)

            // 403: endpoint failover is reported, and the call fails when no other endpoint answers.
            server.enqueue(MockResponse(code = 403))
            server.enqueue(MockResponse(code = 200, body = """{"status":"ok"}"""))
            try {
                api.execute(request)
                fail()
            } catch (e: ForbiddenException) {
            }
            // requestCount covers every request this server has seen, so the list drains the whole
            // history and its last entry is the health probe made after the 403.
            assertEquals("/health", List(server.requestCount) { server.takeRequest().url.encodedPath }.last())
        }
    }

    @Test
    fun aFailedCallGoesAgainToTheEndpointDiscoveryMovedTo() = runBlocking {
        // Started to get a free port, then closed, so nothing listens at this address.
        val dead = MockWebServer().run { start(); url("/").toString().also { close() } }
        prefs.edit().putString("endpoint", dead).putStringSet("endpoints", setOf(backend.url)).commit()
        // The device is online, so the failure is the endpoint's.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val api = apiClient()
        // 4 is the backend's destination count; the same call leaves the live backend stored as
        // the endpoint.
        assertEquals(4, api.getCatalog().size)
        assertEquals(backend.url, prefs.getString("endpoint", null))
    }

    companion object {
        const val KEY = "signing-key"
    }
}

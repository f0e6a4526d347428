/*
 * Checks services.esims against a backend chosen per test through the "endpoint" preference that
 * pointAt writes. The first test issues an eSIM on a TestServices backend and then closes it. It
 * expects the repository to answer from its last stored responses, marked isCached. The second
 * test feeds raw JSON from MockWebServer to check status mapping, and checks that a 404 drops a
 * profile instead of reviving the stored copy.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EsimCatalogRepositoryTest {
    /**
     * Both tests call pointAt before any request, so requests go to the server each test starts.
     */
    private val services = TestServices("http://127.0.0.1:9/")
    private val repository = services.esims

    /**
     * commit writes synchronously, so the very next request already reads the new endpoint.
     */
    private fun pointAt(url: String) = services.prefs.edit().putString("endpoint", url).commit()

    @Test
    fun theLastAnswersStandInWhileTheBackendCantBeReached() = runBlocking {
        // use closes the backend when the block ends, so everything after it runs with no server.
        val id = TestServices.start().use { backend ->
            pointAt(backend.url)
            val id = services.issueEsim(backend, "tr-5gb-30d")
            assertEquals(listOf(false), repository.fetchProfiles(fresh = true).map { it.isCached })
            assertEquals("smdp.app.example", repository.getInstallation(id)!!.smdpAddress)
            id
        }
        val offline = repository.fetchProfiles(fresh = true).single()
        assertTrue(offline.isCached)
        // The 5 GB plan's cached usage counts decimal units: 5 × 1,000,000,000 = 5,000,000,000
        // bytes.
        assertEquals(5_000_000_000L, offline.usage!!.remainingBytes)
        assertEquals("smdp.app.example", repository.getInstallation(id)!!.smdpAddress)
        assertTrue(repository.fetchProfile(id, fresh = true)!!.isCached)
    }

    @Test
    fun statusesMapToTheWidgetsAndAnUnknownOneLeavesItsEsimOut() = runBlocking {
        MockWebServer().use { server ->
            server.start()
            pointAt(server.url("/").toString())
            val destination = """{"id":"tr","name":"Турция","kind":"country","iso_code":"TR","region":"europe"}"""
            fun esim(id: String, status: String) = """{"id":"$id","status":"$status","destination":$destination,"validity_days":7}"""
            // Three profiles: reissued maps to WaitingInstall, gone is dropped from the list, and
            // expired is kept with a null widget state.
            server.enqueue(MockResponse(code = 200, body = """{"profiles":[${esim("a", "reissued")},${esim("b", "gone")},${esim("c", "expired")}]}"""))
            val profiles = repository.fetchProfiles(fresh = true)
            assertEquals(listOf("a", "c"), profiles.map { it.id })
            assertEquals(EsimStatus.WaitingInstall, profiles[0].status.widgetState)
            assertNull(profiles[1].status.widgetState)

            // The backend no longer knows it: no stale copy is brought back.
            server.enqueue(MockResponse(code = 404, body = """{"error":{"code":"not_found"}}"""))
            // After a 404, fresh fetch returns null rather than the copy of "a" fetched just
            // before.
            assertNull(repository.fetchProfile("a", fresh = true))
        }
    }
}

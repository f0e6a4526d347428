/*
 * Checks CatalogRepository's two caches: a copy in memory served for ten minutes, and files under
 * filesDir/cache used when the server cannot be reached. Tests close the backend partway through
 * so that later network calls fail. This separates answers that come from memory, from disk and
 * from the server.
 */
package unnamed

import android.app.Application
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogTest {
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)

    @After
    fun tearDown() = backend.close()

    @Test
    // Instrumented, so its clock is the one ShadowSystemClock moves.
    @Config(instrumentedPackages = ["unnamed.CatalogRepository"])
    fun theCatalogueIsServedFromMemoryForTenMinutesThenFromTheServer() = runBlocking {
        val catalog = services.catalog
        assertEquals("Грузия", catalog.getDestination("ge")!!.name)
        File(services.context.filesDir, "cache/catalog-destinations.json").delete()
        backend.close()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(9))
        assertEquals("Грузия", catalog.getDestination("ge")!!.name)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        try {
            catalog.getDestination("ge")
            fail()
        } catch (e: ApiException) {
        }
    }

    @Test
    fun whenTheServerFailsTheStoredCatalogueAndPlansAreUsed() = runBlocking {
        services.catalog.getCatalog()
        services.catalog.fetchPlansForDestination("tr")
        assertEquals(listOf("Грузия", "Европа", "Таиланд", "Турция"), services.catalog.getCatalog().map { it.name })
        // An unknown plan id yields null rather than an exception.
        assertNull(services.catalog.fetchPlan("no-such-plan"))
        backend.close()
        // A new repository over the same cache directory starts with empty memory, so its answers
        // come only from the files the earlier calls wrote.
        val offline = CatalogRepository(services.api, File(services.context.filesDir, "cache"))
        assertEquals(4, offline.getCatalog().size)
        assertEquals(listOf("tr-1gb-7d", "tr-5gb-30d", "tr-daily-10d"), offline.fetchPlansForDestination("tr").map { it.id })
        val daily = offline.fetchPlan("tr-daily-10d")!!.dataVolume as DailyDataAllowance
        assertEquals(512, (daily.fairUse as ReducedSpeed).kbps)
        try {
            // Plans for ge were never fetched, so nothing is stored for them; the failure surfaces
            // as a NetworkException, a kind of ApiException.
            offline.fetchPlansForDestination("ge")
            fail()
        } catch (e: ApiException) {
            assertTrue(e is NetworkException)
        }
    }
}

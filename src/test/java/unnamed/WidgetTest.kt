/*
 * Robolectric tests for the home-screen widget, with the test application's component wired to
 * services over a fresh backend. One test stores a snapshot and checks that a placed widget draws
 * an image with the expected description. The other issues an eSIM, replaces the stored widget
 * token with one the backend refuses, and checks that the eSIM list still loads.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.widget.ImageView
import app.veltetor.R
import app.veltetor.widget.glance.GlowWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class WidgetTest {
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)
    /**
     * install has to run before repository is first read, since the widget store comes from the
     * installed component.
     */
    private val app = (services.context as ComponentTestApp).also { it.install(services) }
    /**
     * A getter, so every use asks the component again.
     */
    private val repository get() = app.component.widgetStore()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aPlacedWidgetDrawsTheCachedEsimsRemainingData() = runBlocking {
        val esim = WidgetBitmapKt.createSampleEsim(app)
        // Saved before the widget is created, so the first draw has a snapshot to show.
        repository.saveSnapshotIfChanged(WidgetSnapshot(System.currentTimeMillis(), "52D6B4", listOf(esim)))
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // createWidget places an instance of the receiver's widget, and getViewFor gives the views
        // it was drawn into.
        val image = widgets.getViewFor(widgets.createWidget(GlowWidgetReceiver::class.java, R.layout.widget_bitmap))
            .findViewById<ImageView>(R.id.widget_image)!!
        assertNotNull(image.drawable)
        // Uses the app's own formatter, so the expected text follows the active locale's
        // formatting.
        val remaining = PlanTextFormatter(app.resources).formatDataVolume(3_400_000_000L)
        assertEquals("Турция · $remaining · Осталось дней: 18", image.contentDescription)
    }

    @Test
    fun aWidgetTokenTheBackendRefusesIsFetchedAgain() = runBlocking {
        val id = services.issueEsim(backend, "tr-5gb-30d")
        assertEquals(listOf(id), repository.loadWidgets(false)!!.map { it.id })
        // copy keeps the credentials' other fields and changes only the token, which the backend
        // answers with 401 token_unknown.
        val refused = repository.fetchCredentials(false)!!.copy(token = "refused")
        repository.saveCredentials(refused)
        // The list can only load again if the repository fetched a fresh token after the refusal.
        assertEquals(listOf(id), repository.loadWidgets(false)!!.map { it.id })
    }
}

/*
 * Tests the push messaging service, the quick-settings tile and the home-screen widget under
 * ComponentTestApp, whose component install wires to TestServices when each test is built. Pushes
 * arrive as MESSAGING_EVENT intents to a freshly created VelteTorMessagingService. Results are
 * read from WorkManagerHelper's queue, the shadow NotificationManager's posted notifications and
 * the backend's recorded push tokens. Work that reaches the backend runs on other threads, so tile
 * checks poll through awaitMain, idling the main looper between sleeps.
 */
package unnamed

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import app.veltetor.MainActivity
import app.veltetor.R
import app.veltetor.push.VelteTorMessagingService
import app.veltetor.widget.DataTileService
import app.veltetor.widget.glance.GlowWidgetReceiver
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class PushWidgetTest {
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)
    /**
     * The Config annotation makes Robolectric create ComponentTestApp as the application, so this
     * cast holds.
     */
    private val app = services.context as ComponentTestApp
    /**
     * Both are getters, so every use reads the current queue and the current notifications.
     */
    private val work get() = WorkManagerHelper.getInstance(app)
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    init {
        // install runs during construction, before any test body reaches the component.
        app.install(services)
    }

    @After
    fun tearDown() = backend.close()

    /** Hands [intent] to the messaging service as the system does. */
    private fun deliver(intent: Intent) = Robolectric.buildService(VelteTorMessagingService::class.java, intent).create().startCommand(0, 1)

    private fun push(vararg data: Pair<String, String>) =
        deliver(Intent("com.google.firebase.MESSAGING_EVENT").apply { data.forEach { (key, value) -> putExtra(key, value) } })

    /** Runs the main looper until [done]; the tile's work reaches the backend on other threads, so real time passes too. */
    private fun awaitMain(done: () -> Boolean) {
        // Up to 200 rounds of a 25 ms sleep plus 50 ms of looper time; if done never holds, it
        // returns silently and the next assertion fails.
        for (i in 0 until 200) if (!done()) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
    }

    @Test
    fun aWidgetsPushQueuesTheRefreshWithoutANotification() {
        // A widgets push with a title still posts nothing; it only queues the immediate work named
        // widget-refresh-now.
        push("kind" to "widgets", "gcm.n.e" to "1", "gcm.n.title" to "x")
        assertTrue(work.isEnqueued("widget-refresh-now"))
        assertEquals(0, notifications.size)
    }

    @Test
    fun aTitledPushPostsItsNotificationOnItsChannelOpeningTheEsim() {
        push("gcm.n.e" to "1", "gcm.n.title" to "Трафик на исходе", "gcm.n.body" to "Осталось 10%", "kind" to "traffic_low", "esim_id" to "esim-7")
        push("gcm.notification.e" to "1", "gcm.notification.body" to "Оплата прошла", "kind" to "order_paid")
        push("gcm.n.e" to "1", "gcm.n.title" to " ", "kind" to "order_paid", "esim_id" to "esim-8")
        // Sorting by a boolean puts the traffic notification first, since false sorts before true.
        val (traffic, purchase) = notifications.sortedBy { it.channelId != "traffic" }
        // Three pushes give two notifications: the third, with a blank title and no body, posts
        // none.
        assertEquals(2, notifications.size)
        assertEquals("traffic", traffic.channelId)
        assertEquals("purchases", purchase.channelId)
        // The PendingIntent's saved intent shows the activity and extras that a tap would send.
        val opens = shadowOf(traffic.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals("esim-7", opens.getStringExtra("esim_id"))
    }

    @Test
    fun aNewTokenIsUploaded() {
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-1"))
        // Waits up to 100 × 50 ms, because the token upload runs off the test thread.
        for (i in 0 until 100) if (backend.pushTokens.isEmpty()) Thread.sleep(50)
        assertEquals(listOf("token-1"), backend.pushTokens.values.toList())
    }

    @Test
    fun theTileShowsTheFirstEsimAndATapOpensIt() {
        val esimId = runBlocking { services.issueEsim(backend, "tr-5gb-30d") }
        // qs goes into the bind intent as the "service" binder, and the tile's launch on click is
        // read back from qs.launched.
        val qs = QsService()
        val bound = Intent().putExtras(Bundle().apply { putBinder("service", qs) })
        val service = Robolectric.buildService(DataTileService::class.java, bound).create().bind().get()
        service.onTileAdded()
        // Runs the work that onTileAdded queued, which fetches the data the tile then shows.
        work.runEnqueued()
        service.onStartListening()
        awaitMain { service.qsTile.label != null }
        assertEquals("5 ГБ", service.qsTile.label)
        assertTrue(service.qsTile.subtitle!!.endsWith(" · Осталось дней: 30"))

        service.onClick()
        awaitMain { qs.launched != null }
        val opens = shadowOf(qs.launched).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(esimId, opens.getStringExtra("esim_id"))
    }

    @Test
    fun theWorkerStopsWhenNothingShowsItsDataAndRefreshesAPlacedWidget() {
        // With no widget placed and no eSIM, running the periodic work leaves widget-refresh no
        // longer queued.
        WidgetHelper.schedulePeriodicRefresh(app)
        work.runEnqueued()
        assertFalse(work.isEnqueued("widget-refresh"))

        runBlocking { services.issueEsim(backend, "tr-5gb-30d") }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Once an eSIM exists and a widget is placed, the same work renders the widget's image and
        // keeps the periodic refresh queued.
        val id = widgets.createWidget(GlowWidgetReceiver::class.java, R.layout.widget_bitmap)
        work.runEnqueued()
        val image = widgets.getViewFor(id).findViewById<ImageView>(R.id.widget_image)!!
        assertTrue(image.contentDescription.endsWith(" · 5 ГБ · Осталось дней: 30"))
        assertTrue(work.isEnqueued("widget-refresh"))
    }
}

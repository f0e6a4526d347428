/*
 * Points the stored endpoint at a MockWebServer whose every answer carries a Date header one hour
 * ahead, runs one RefreshLoop pass, and checks the client's clock offset.
 */
package app.veltetor

import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers.Companion.headersOf
import okhttp3.internal.http.toHttpDateString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RefreshLoop

@RunWith(RobolectricTestRunner::class)
class ServerTimeTest {
    /** The start's discovery run takes the server's time from the endpoint's health answer, so signed requests carry the server's clock. */
    @Test
    fun theStartTakesTheServersTimeFromHealth() {
        val app = RuntimeEnvironment.getApplication() as VelteTorApplication
        MockWebServer().use { server ->
            val ahead = Date(System.currentTimeMillis() + 3_600_000L).toHttpDateString()
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse(200, headersOf("Date", ahead), """{"status":"ok"}""")
            }
            server.start()
            app.getSharedPreferences("veltetor", 0).edit().putString("endpoint", server.url("/").toString()).commit()
            // runBlocking waits for the suspend invoke, so the assertion runs only after that pass
            // ends.
            runBlocking { RefreshLoop(app, null, 0).invoke(this) }
            // The offset must lie within 60,000 ms of 3,600,000 ms; the slack covers the request's
            // delay and the HTTP date's whole-second precision, so 3,599,400 passes.
            assertTrue(abs(app.api.serverClock.offset - 3_600_000L) < 60_000L)
        }
    }
}

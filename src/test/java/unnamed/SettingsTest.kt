package unnamed

import android.app.Application
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Settings and the rest of the profile, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)

    @After
    fun tearDown() = backend.close()

    @Test
    fun aSoftUpdateWaitsOutItsLaterButAHardOneDoesNot() = runTest {
        val session = services.session(ReviewManager(services.prefs, backgroundScope, TimeSource(services.context)))
        backend.latestVersion = "1.0.7"
        session.refresh()
        assertEquals(UpdateKind.Soft, session.cooldown.value?.mode)

        services.prefs.edit().putLong("softUpdateCooldownDeadline", System.currentTimeMillis() + 3_600_000L).commit()
        session.refresh()
        assertNull(session.cooldown.value)

        backend.minimumVersion = "1.0.7"
        session.refresh()
        assertEquals(UpdateKind.Hard, session.cooldown.value?.mode)
    }
}

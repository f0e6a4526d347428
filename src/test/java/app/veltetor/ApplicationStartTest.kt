package app.veltetor

import android.content.Intent
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PlanType
import unnamed.TestServices

@RunWith(RobolectricTestRunner::class)
class ApplicationStartTest {
    @Test
    fun theAppStartsOnTheCatalogue() {
        AppDriver().use { driver ->
            driver.launch()
            val texts = driver.texts()
            assertTrue("Направления" in texts)
            assertTrue("[Türkiye]" in texts)
            assertTrue(listOf("[Каталог]", "[Мои eSIM]", "[Профиль]").all { it in texts })
        }
    }

    /** An esim_id extra brings up the eSIMs tab on that eSIM, whether the activity starts with it or is running. */
    @Test
    fun anEsimIdExtraOpensThatEsim() {
        AppDriver().use { driver ->
            val services = TestServices(driver.backend.url, driver.key)
            val first = runBlocking { services.issueEsim(driver.backend, "tr-1gb-7d") }
            val second = runBlocking { services.issueEsim(driver.backend, "ge-3gb-15d") }
            driver.launch(Intent().putExtra("esim_id", first))
            assertTrue(driver.texts().any { it.startsWith("1 ГБ из") })
            assertFalse(driver.activity.intent.hasExtra("esim_id"))
            driver.tap("Каталог")
            driver.launch(Intent().putExtra("esim_id", second))
            assertTrue(driver.texts().any { it.startsWith("3 ГБ из") })
        }
    }

    /** Discovery stores the endpoint that answers, removes the stored one when none does, and leaves it when there is nothing to probe or a config is loaded. */
    @Test
    fun discoveryKeepsTheEndpointThatAnswers() {
        val app = RuntimeEnvironment.getApplication() as VelteTorApplication
        val prefs = app.getSharedPreferences("veltetor", 0)
        val dead = "http://127.0.0.1:9/"
        BackendStandIn("key").start().use { backend ->
            runBlocking {
                app.refreshDiscovery()
                assertFalse(prefs.contains("endpoint"))

                prefs.edit().putString("endpoint", dead).putStringSet("endpoints", setOf(backend.url)).commit()
                app.refreshDiscovery()
                assertEquals(backend.url, prefs.getString("endpoint", null))

                app.session.planState.state.value = PlanType()
                prefs.edit().putString("endpoint", dead).commit()
                app.refreshDiscovery()
                assertEquals(dead, prefs.getString("endpoint", null))

                app.session.planState.state.value = PlanType.DEFAULT
                prefs.edit().putStringSet("endpoints", setOf(dead)).commit()
                app.refreshDiscovery()
                assertFalse(prefs.contains("endpoint"))
            }
        }
    }
}

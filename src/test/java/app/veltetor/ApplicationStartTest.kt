/*
 * End-to-end Robolectric tests that each hold an AppDriver in use, so the activity and backend are
 * closed even when an assertion fails. Each test checks texts, preferences, the tile or the
 * widgets after user steps. Texts are compared in the bracketed form texts returns, so "[Türkiye]"
 * also requires the text to be tappable. Tests that need eSIMs issue them through TestServices,
 * signed with driver.key, before launching the app; the discovery test calls the application
 * directly without a driver.
 */
package app.veltetor

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import backend.BackendStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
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
            // startsWith runs on the bracketed text, so the price line must be tappable; any price
            // text containing 390 passes.
            assertTrue(texts.any { it.startsWith("[от ") && "390" in it })
            assertTrue(listOf("[Каталог]", "[Мои eSIM]", "[Профиль]").all { it in texts })
        }
    }

    /** The config's update prompt and announcement show over the first screen: the soft update is put off, the announcement closed for good. */
    @Test
    fun theConfigsUpdateAndAnnouncementShowOverTheFirstScreen() {
        AppDriver().use { driver ->
            driver.backend.latestVersion = "9.0.0"
            driver.backend.announcement = "Новые направления"
            driver.launch()
            assertTrue(listOf("Доступно обновление", "[Позже]", "Новые направления", "Направления").all { it in driver.texts() })
            driver.tap("Позже")
            assertFalse("Доступно обновление" in driver.texts())
            driver.tap("Закрыть")
            assertFalse("Новые направления" in driver.texts())
            // dismissedAnnouncement holds the announcement's own text, compared here to the string
            // the backend was given.
            assertEquals("Новые направления", driver.app.getSharedPreferences("veltetor", 0).getString("dismissedAnnouncement", null))
        }
    }

    /** A backend that wants key attestation gets it: the app attests a key of the device's keystore, then signs with it. */
    @Test
    @Config(qualifiers = "ru")
    fun aBackendThatWantsAttestationGetsAnAttestedKeyAndItsAssertions() {
        // Security providers are JVM-wide, so finally removes the one named AndroidKeyStore even
        // when the test fails.
        java.security.Security.addProvider(unnamed.DeviceKeyStore())
        try {
            AppDriver().use { driver ->
                driver.backend.attestationRequired = true
                driver.launch()
                // Each tap settles before returning, so each step sees the screen the previous one
                // opened.
                for (step in listOf("Турция", "1 ГБ", "Купить")) driver.tap(step)
                driver.type("GIFT100")
                driver.tap("Применить")
                driver.tap("Получить по промокоду")
                assertTrue("Готово!" in driver.texts())
                // Requests that meet the 412 together each attest again, alternating the alias; one key stays.
                assertTrue(unnamed.DeviceKeyStore.keys.keys.single() in setOf("veltetor_attest_a", "veltetor_attest_b"))
            }
        } finally {
            java.security.Security.removeProvider("AndroidKeyStore")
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
            // With an eSIM to show, the tile has been offered.
            assertTrue(driver.app.getSharedPreferences("veltetor", 0).getBoolean("tile_offered", false))
            // Once handled, the extra is gone from the activity's intent.
            assertFalse(driver.activity.intent.hasExtra("esim_id"))
            // Leaving for the catalogue tab makes the second launch prove that a new intent
            // switches back to the eSIMs tab.
            driver.tap("Каталог")
            driver.launch(Intent().putExtra("esim_id", second))
            assertTrue(driver.texts().any { it.startsWith("3 ГБ из") })
            // System back goes from the eSIM to the list, not out of the tab.
            driver.back()
            assertTrue("Мои eSIM" in driver.texts())
        }
    }

    /** A top-up picked for an eSIM is bought on its package's page; once paid, the eSIM has the package's data more. */
    @Test
    fun aPaidTopUpAddsItsDataToTheEsim() {
        AppDriver().use { driver ->
            val services = TestServices(driver.backend.url, driver.key)
            val id = runBlocking { services.issueEsim(driver.backend, "tr-1gb-7d") }
            driver.launch(Intent().putExtra("esim_id", id))
            // The 1 GB plan starts full; after one paid 1 GB top-up, the same screen must read 2
            // ГБ из 2 ГБ.
            assertTrue(driver.texts().any { it.startsWith("1 ГБ из 1 ГБ") })
            driver.tap("Пополнить")
            driver.tap("7 дня")
            driver.tap("Купить")
            driver.tap("Оплатить картой")
            // pending_order_id, read after the card payment tap, names the order the test marks
            // paid; !! fails the test when none was stored.
            services.markPaid(driver.backend, driver.app.getSharedPreferences("veltetor", 0).getString("pending_order_id", null)!!)
            driver.comeBack()
            assertTrue("Готово!" in driver.texts())
            driver.launch(Intent().putExtra("esim_id", id))
            assertTrue(driver.texts().any { it.startsWith("2 ГБ из 2 ГБ") })
        }
    }

    /** Pinning an eSIM to the widget puts it first on the widgets and the tile at once. */
    @Test
    fun aPinnedEsimComesFirstOnTheTile() {
        AppDriver().use { driver ->
            val services = TestServices(driver.backend.url, driver.key)
            runBlocking { services.issueEsim(driver.backend, "tr-1gb-7d") }
            val second = runBlocking { services.issueEsim(driver.backend, "ge-3gb-15d") }
            driver.launch(Intent().putExtra("esim_id", second))
            driver.tile()
            driver.widget(File("target/pin-widget.png"))
            // Before pinning, the first-issued 1 GB eSIM heads the tile even though the 3 GB one
            // is open.
            assertTrue(driver.tile().startsWith("1 ГБ"))
            fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            // The single CompoundButton in the window is the pin switch; performClick toggles it
            // without touch events, and single fails if there are none or several.
            views(driver.activity.window.decorView).filterIsInstance<CompoundButton>().single().performClick()
            driver.settle()
            assertTrue(driver.tile().startsWith("3 ГБ"))
        }
    }

    /** The tile shows the eSIMs tab's list as it loads; an eSIM hidden there leaves it. */
    @Test
    fun aHiddenEsimLeavesTheTile() {
        AppDriver().use { driver ->
            val services = TestServices(driver.backend.url, driver.key)
            val first = runBlocking { services.issueEsim(driver.backend, "tr-1gb-7d") }
            runBlocking { services.issueEsim(driver.backend, "ge-3gb-15d") }
            driver.launch(Intent().putExtra("esim_id", first))
            // The 1 GB eSIM heads the tile before hiding; once it is hidden, the 3 GB one is
            // first.
            assertTrue(driver.tile().startsWith("1 ГБ"))
            driver.tap("Скрыть eSIM")
            assertTrue(driver.tile().startsWith("3 ГБ"))
        }
    }

    /** Discovery stores the endpoint that answers, removes the stored one when none does, and leaves it when there is nothing to probe or a config is loaded. */
    @Test
    fun discoveryKeepsTheEndpointThatAnswers() {
        // No driver here: the application is used directly, and the four phases share its
        // preferences, so each phase relies on what the one before left stored.
        val app = RuntimeEnvironment.getApplication() as VelteTorApplication
        val prefs = app.getSharedPreferences("veltetor", 0)
        val dead = "http://127.0.0.1:9/"
        BackendStandIn("key").start().use { backend ->
            runBlocking {
                app.refreshDiscovery()
                assertFalse(prefs.contains("endpoint"))

                // The stored endpoint is a loopback address the test expects no answer from, while
                // the candidate set holds the live backend, which discovery must switch to.
                prefs.edit().putString("endpoint", dead).putStringSet("endpoints", setOf(backend.url)).commit()
                app.refreshDiscovery()
                assertEquals(backend.url, prefs.getString("endpoint", null))

                // With a non-default plan state, the dead endpoint stays stored even though the
                // candidate set still holds the live backend from the phase before.
                app.session.planState.state.value = PlanType()
                prefs.edit().putString("endpoint", dead).commit()
                app.refreshDiscovery()
                assertEquals(dead, prefs.getString("endpoint", null))

                // Back on DEFAULT, with only the dead address to probe, the stored endpoint is
                // removed.
                app.session.planState.state.value = PlanType.DEFAULT
                prefs.edit().putStringSet("endpoints", setOf(dead)).commit()
                app.refreshDiscovery()
                assertFalse(prefs.contains("endpoint"))
            }
        }
    }
}

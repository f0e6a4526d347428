/*
 * Drives the catalogue and checkout screens from AnimationConfigs in Robolectric under the ru
 * locale, against a backend started for each test and closed after it. ScreenHost renders a
 * composable, and its await, click and texts helpers find views by their shown Russian text, so
 * assertions depend on the app's localised strings and number formatting. Each checkout test first
 * loads the catalogue, builds a PlanViewModel over the shared services and taps Купить to open the
 * sheet. It then acts through taps and checks both the screen and the model's checkout state.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The catalogue's and checkout's screens (AnimationConfigs) against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "ru")
class CatalogScreensTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own backend, and
     * tearDown closes it.
     */
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)
    private val screen = ScreenHost(services.context)

    @After
    fun tearDown() = backend.close()

    /** The plan page of [planId] as the app shows it, its checkout sheet opened. */
    private fun checkoutSheet(planId: String): PlanViewModel {
        // The catalogue is loaded into services.catalog before the plan's view model is built over
        // it.
        runBlocking { services.catalog.getCatalog() }
        val model = PlanViewModel(planId, services.catalog, services.orders, services.prefs, null, CompatibilityStatus(true), CoroutineScope(Dispatchers.Main))
        // The three navigation callbacks do nothing here; `it` and 0 are passed on as
        // ScreenHost.show hands them in.
        screen.show { AnimationConfigs.planScreen(model, { }, { }, { }, it, 0) }
        screen.click("Купить")
        return model
    }

    @Test
    fun anOpenedDestinationShowsItsPlansWithTheirPrices() {
        // Records navigation in the order it happens: "back" from the back button, and whatever
        // argument the plan callback receives.
        val opened = ArrayList<Any?>()
        val page = DestinationViewModel("tr", services.catalog, CoroutineScope(Dispatchers.Main))
        screen.show { AnimationConfigs.destinationScreen(page, { opened.add("back") }, mc1 { opened.add(it) }, mc1 { }, it, 0) }
        screen.await("Турция")
        for ((data, price) in listOf("1 ГБ" to "390", "5 ГБ" to "1\u00a0290", "1 ГБ в день" to "1\u00a0990")) {
            assertTrue(screen.texts().any { it.startsWith(data) })
            // The price and the ruble sign only need to share one text, not form the whole of it.
            assertTrue(screen.texts().any { it.contains(price) && it.contains("₽") })
        }
        screen.click("5 ГБ")
        screen.click("Назад")
        // The list proves that each callback fired exactly once and in this order: the plan tap
        // before the back tap.
        assertEquals(listOf(PlanRoute("tr-5gb-30d"), "back"), opened)
    }

    /** A paid order issues its eSIM; the success page then offers notifications, which are off and never asked for. */
    @Test
    fun aPaidOrderIssuesTheEsimThatThenShowsInMyEsims() {
        // Notifications are turned off in the shadow NotificationManager, so the success page has
        // a reason to offer them.
        shadowOf(services.context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val model = checkoutSheet("ge-3gb-15d")
        screen.click("Оплатить картой")
        screen.await("Ожидаем оплату")
        // Card payment opens the payment page through an ACTION_VIEW intent, which
        // nextStartedActivity takes from Robolectric's record of started activities.
        val page = shadowOf(services.context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith(backend.url + "pay/"))
        // The order is marked paid on the backend directly, with the id of the purchase the
        // checkout holds.
        services.markPaid(backend, model.checkout.purchase!!.id)
        // Back from the payment page.
        model.checkout.handleStateChange()
        screen.await("Готово!")
        assertTrue(screen.texts().any { it.startsWith("Грузия") })
        // fresh = true makes the count come from the backend, so exactly one profile shows that
        // the order was issued once.
        assertEquals(1, runBlocking { services.esims.fetchProfiles(fresh = true) }.size)
        screen.await("Включить уведомления?")
    }

    /** Cancelling the wait for payment brings the ways to pay back; the order stays saved to pay later. */
    @Test
    fun aPaymentAwaitedIsCancelled() {
        val model = checkoutSheet("tr-1gb-7d")
        screen.click("Оплатить картой")
        screen.click("Отменить")
        // Awaiting the card button, rather than tapping it, checks that the ways to pay are shown
        // again.
        screen.await("Оплатить картой")
        assertEquals(CheckoutState.Idle, model.checkout.currentState())
        assertFalse(screen.texts().any { it.startsWith("Ожидаем оплату") })
        // The store still holds the cancelled purchase's id, so the unpaid order can be resumed.
        assertEquals(model.checkout.purchase!!.id, model.checkout.purchaseStore.load()!!.orderId)
    }

    @Test
    fun sbpIsOfferedOnceTheConfigEnablesIt() {
        val scope = CoroutineScope(Dispatchers.Main)
        // The session shares the prefs and scope with the model, whose sbpEnabled flow comes from
        // session.planState.
        val session = services.session(ReviewManager(services.prefs, scope, TimeSource(services.context)))
        val model = PlanViewModel("tr-1gb-7d", services.catalog, services.orders, services.prefs, null, CompatibilityStatus(true), scope,
            PlanOrder("tr-1gb-7d"), session.planState.sbpEnabled)
        screen.show { AnimationConfigs.planScreen(model, { }, { }, { }, it, 0) }
        screen.click("Купить")
        screen.await("Оплатить картой")
        // Before the session refreshes, the SBP button is absent, even though the card button is
        // already shown.
        assertFalse("Оплатить через СБП" in screen.texts())
        // The refresh alone brings the SBP button; the test does not render the screen again.
        runBlocking { session.refresh() }
        screen.await("Оплатить через СБП")
    }

    @Test
    fun aPromoCodeThatCoversThePriceIsRedeemed() {
        val model = checkoutSheet("tr-1gb-7d")
        screen.await("Применить")
        // Typed as a user might: the code is trimmed and upper-cased before it is quoted.
        screen.views().filterIsInstance<android.widget.EditText>().single().setText(" gift100 ")
        screen.click("Применить")
        // Removed, the code no longer counts and the card pays again; applied again, it redeems.
        screen.click("Убрать промокод")
        screen.await("Оплатить картой")
        // Once the code is removed, the checkout's token is cleared back to null.
        assertEquals(null, model.checkout.token.value)
        screen.click("Применить")
        screen.click("Получить по промокоду")
        screen.await("Оплачено промокодом")
        // One eSIM on the backend shows that the promo code issued the order without any card
        // payment.
        assertEquals(1, runBlocking { services.esims.fetchProfiles(fresh = true) }.size)
    }
}

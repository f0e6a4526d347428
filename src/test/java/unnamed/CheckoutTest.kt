/*
 * Exercises CheckoutController over TestServices with a backend per test. The checkout helper
 * loads the catalogue, builds a controller in backgroundScope, refreshes it and waits for Loaded
 * data. finished waits for either Finished or Error. Orders are marked paid on the backend
 * directly. A second controller built for the same plan acts as a restarted app that picks up the
 * order PurchaseStore saved.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The checkout against the backend stand-in, on virtual time (its 2-second polls take none).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutTest {
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)

    @After
    fun tearDown() = backend.close()

    /**
     * backgroundScope is cancelled when runTest ends, so the controller's polling needs no
     * explicit shutdown.
     */
    private suspend fun TestScope.checkout(planId: String = "ge-3gb-15d"): CheckoutController {
        services.catalog.getCatalog()
        return services.checkout(PlanOrder(planId), backgroundScope).apply {
            refresh()
            data.first { it is DataState.Loaded }
        }
    }

    /**
     * Error also ends the wait, and then the cast throws, so a failed checkout fails the test
     * instead of hanging it.
     */
    private suspend fun CheckoutController.finished() = (state.first { it is CheckoutState.Finished || it is CheckoutState.Error } as CheckoutState.Finished).code

    @Test
    fun aPendingOrderIsResumedAfterARestart() = runTest {
        val first = checkout()
        // Recovery takes the SBP path: the state reaches SbpPageReady, and the saved purchase is
        // marked sbp.
        first.startRecovery()
        first.state.first { it is CheckoutState.SbpPageReady }
        val saved = PurchaseStore(services.prefs).load()!!
        assertTrue(saved.sbp)
        services.markPaid(backend, saved.orderId)
        // The app starts again: the plan page's new checkout finds the saved order and polls it.
        val resumed = services.checkout(PlanOrder("ge-3gb-15d"), backgroundScope)
        // isPending is already true right after construction, showing that the new controller read
        // the saved order.
        assertTrue(resumed.isPending())
        // The code that finished returns must be the id of the only eSIM the backend then lists.
        assertEquals(listOf(resumed.finished()), services.esims.fetchProfiles(fresh = true).map { it.id })
    }

    @Test
    fun anUnpaidOrderTimesOutStaysSavedAndIsIssuedWhenCheckedAgainAfterItsPayment() = runTest {
        val first = checkout()
        first.retryPurchase()
        first.state.first { it is CheckoutState.PaymentPageReady }
        val resumed = services.checkout(PlanOrder("ge-3gb-15d"), backgroundScope)
        // A controller built over a saved unpaid order emits PaymentTimeout once its polls end,
        // returns to Idle and keeps the order stored.
        assertEquals(PaymentTimeout, resumed.events.first { it != null })
        assertEquals(CheckoutState.Idle, resumed.currentState())
        assertNotNull(resumed.purchaseStore.load())
        assertEquals(listOf<String>(), services.esims.fetchProfiles(fresh = true).map { it.id })
        // The sheet's "check payment": a few checks, 2 s apart.
        services.markPaid(backend, resumed.purchase!!.id)
        // The old timeout event is cleared so that the next wait observes only the new outcome.
        resumed.mutableEvents.value = null
        // Launches RetryLoopContinuation for the saved purchase in backgroundScope; finished then
        // waits for its result.
        CoroutineBuilders.launch(backgroundScope, null, null, RetryLoopContinuation(resumed, resumed.purchase!!, null), 3)
        assertEquals(listOf(resumed.finished()), services.esims.fetchProfiles(fresh = true).map { it.id })
    }

    @Test
    fun anOrderPaidBeforeItsPaymentPageIsIssuedAnyway() = runTest {
        val checkout = checkout()
        // fetchToken creates the order, so it can be paid before any payment page exists;
        // retryPurchase then finds it already paid.
        services.markPaid(backend, checkout.fetchToken().id)
        checkout.retryPurchase()
        assertEquals(listOf(checkout.finished()), services.esims.fetchProfiles(fresh = true).map { it.id })
    }
}

/*
 * Polls an order by id for up to four attempts and moves the owning CheckoutController's state
 * according to each reply. A failed fetch counts as no result. A paid or final order hands off to
 * completePurchase. A redirect with an unseen code emits an OpenLinkEvent and stops. When the
 * attempts run out, the controller ends in an Error state if no order ever arrived; otherwise it
 * goes to Idle, gets a DoneEvent and a finish call. Locals are copied into fields before each
 * suspension and restored from them by label on resume.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class RetryLoopContinuation(
    @JvmField val owner: CheckoutController,
    @JvmField val initialRequest: Order,
    completion: Continuation?
) : SuspendLambdaAdapter(2, completion), qc1 {
    /**
     * Shared flag set true once any fetch returns an order; it is read after the last attempt to
     * choose between error and finish.
     */
    @JvmField var received: BooleanReference? = null
    @JvmField var client: CheckoutController? = null
    @JvmField var request: Order? = null
    /**
     * maxAttempts, retries and attempt carry the loop limit and counters across suspensions.
     */
    @JvmField var maxAttempts: Int = 0
    @JvmField var retries: Int = 0
    @JvmField var attempt: Int = 0
    /**
     * Resume label: 1 after the wait, 2 after the fetch, 3 after completePurchase, 4 once finish
     * has been reached.
     */
    @JvmField var label: Byte = 0
    @JvmField var service: Any? = null

    override fun f(p1: Any?, p2: Any?): Any? =
        (l(p2 as Continuation?, p1 as CoroutineScope?) as RetryLoopContinuation).n(Unit)

    /**
     * The scope passed to f is kept in service; everything else is rebuilt from the constructor
     * values.
     */
    override fun l(completion: Continuation?, value: Any?): Continuation =
        RetryLoopContinuation(owner, initialRequest, completion).also { created: RetryLoopContinuation ->
            created.service = value
        }

    override fun n(o: Any?): Any? {
        val scope = service as CoroutineScope?
        val label = this.label
        val ready = CheckoutState.Idle
        val initial = initialRequest
        val done = Unit
        val group = owner
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var receivedRef: BooleanReference? = null
        var target: CheckoutController? = null
        var pending: Order? = null
        var limit = 0
        var index = 0
        var copy = 0
        var fetched: Any? = null
        var failure: Throwable? = null
        // step drives the loop: 1 checks the limit and waits, 2 fetches, 3 handles a fetched
        // value, and 0 handles a failure.
        var step: Int
        when (label.toInt()) {
            0 -> {
                r71.Q(o)
                receivedRef = BooleanReference()
                pending = initial
                target = group
                index = 0
                // A limit of 4 means indexes 0 through 3. Only indexes 1, 2 and 3 wait, so three
                // 2000 ms waits, 6000 ms in all, separate the four fetches.
                limit = 4
                step = 1
            }

            1 -> {
                copy = attempt
                index = retries
                limit = maxAttempts
                pending = request
                target = client
                receivedRef = received
                r71.Q(o)
                step = 2
            }

            2 -> {
                copy = attempt
                index = retries
                limit = maxAttempts
                pending = request
                target = client
                receivedRef = received
                // A resumed fetch that failed lands in failure and is treated like an empty
                // response, not rethrown.
                step = try {
                    r71.Q(o)
                    fetched = o
                    3
                } catch (e: Throwable) {
                    failure = e
                    0
                }
            }

            // CancellationException is rethrown; any other exception from completing the purchase
            // is passed to logError and the loop ends.
            3 -> {
                val resumed = client
                try {
                    r71.Q(o)
                    return done
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    resumed!!.logError(e, "\u0412\u044b\u0434\u0430\u0447\u0430 \u043f\u043e\u0441\u043b\u0435 \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430")
                    return done
                }
            }

            4 -> {
                r71.Q(o)
                return done
            }

            else -> {
                g0.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Up to four fetches, waiting two seconds before each repeat
        while (true) {
            if (step == 1) {
                if (index < limit) {
                    if (index > 0) {
                        service = scope
                        received = receivedRef
                        client = target
                        request = pending
                        maxAttempts = limit
                        retries = index
                        attempt = index
                        this.label = 1
                        if (CoroutineAndGraphicsHelpers.E(2000L, this) === suspended) return suspended
                    }
                    copy = index
                    step = 2
                } else {
                    // If no attempt produced an order, the state becomes a network error and
                    // finish is not called.
                    if (!receivedRef!!.f) {
                        val failed = CheckoutState.Error(FailureReason.Network)
                        group.setState(failed)
                        return done
                    }
                    group.setState(ready)
                    val events = group.mutableEvents
                    // compareAndSet with null places DoneEvent only when no other event is
                    // waiting; an unread event is left in place.
                    events.compareAndSet(null, DoneEvent)
                    // The fields are cleared before label 4, whose resume path uses none of them.
                    service = null
                    received = null
                    client = null
                    request = null
                    this.label = 4
                    group.finish(initial)
                    return done
                }
            }

            if (step == 2) {
                step = try {
                    val api = target!!.api
                    val id = pending!!.id
                    service = scope
                    received = receivedRef
                    client = target
                    request = pending
                    maxAttempts = limit
                    retries = index
                    attempt = copy
                    this.label = 2
                    fetched = callSuspend(this) { api.getOrder(id) }
                    3
                } catch (e: Throwable) {
                    failure = e
                    0
                }
                // The loop pauses only when the fetch returned the suspension marker; a direct
                // return falls through with fetched already set.
                if (step == 3 && fetched === suspended) return suspended
            }

            var response: Any? = null
            if (step == 3) {
                try {
                    response = fetched as Order?
                } catch (e: Throwable) {
                    failure = e
                    step = 0
                }
            }
            if (step == 0) {
                response = CaughtFailure(failure!!)
            }

            // Failures wrapped in CaughtFailure count as no result, so the loop moves to the next attempt.
            if (response is CaughtFailure) {
                response = null
            }
            val result = response as Order?
            if (result != null) {
                // This is set for any non-null order, even one that neither completes nor
                // redirects, so running out of attempts later ends in Idle instead of an error.
                receivedRef!!.f = true
                target!!.current = result
                if (isPaid(result) || CheckoutController.finalStates.contains(result.status)) {
                    target.setState(CheckoutState.Completing)
                    try {
                        service = null
                        received = null
                        client = target
                        request = null
                        maxAttempts = copy
                        this.label = 3
                        // Completion ends the loop either way: a direct return, a later resume at
                        // label 3, or a logged exception all return done.
                        if (callSuspend(this) { target.completePurchase(result, 60, false) } === suspended) return suspended
                        return done
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        target.logError(e, "\u0412\u044b\u0434\u0430\u0447\u0430 \u043f\u043e\u0441\u043b\u0435 \u0432\u043e\u0437\u0432\u0440\u0430\u0442\u0430")
                        return done
                    }
                }
                val redirect = result.redirect
                if (redirect != null) {
                    val code = redirect.code
                    // A redirect with the same code as last time is skipped and polling continues,
                    // so each code opens its link at most once.
                    if (code != target.lastCode) {
                        target.lastCode = code
                        target.setState(ready)
                        val events = target.mutableEvents
                        val event = OpenLinkEvent(redirect.target)
                        events.compareAndSet(null, event)
                        return done
                    }
                }
            }
            // Reached after a failure, a null order, or a non-final order without a new redirect
            // code.
            index = index + 1
            step = 1
        }
    }
}

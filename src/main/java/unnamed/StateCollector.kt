/*
 * Handles pointer events in an endless loop. Each pass waits on the AwaitPointerEventScope
 * received through l with PointerEventPass.Main, then checks the first change of the event.
 * Depending on the event's f value, it either passes a TriggerAction built around the controller
 * to wd4.P on the given scope, or calls cancel on the controller. The loop leaves only by
 * suspending, so n never produces a finished result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateCollector(
    @JvmField val scope: CoroutineScope,
    @JvmField val callback: PointerController,
    completion: Continuation?
) : SuspendLambdaAdapter(2, completion), qc1 {
    /**
     * Pass kept for the next wait after a suspension.
     */
    @JvmField var dispatcher: PointerEventPass? = null

    /**
     * False only before the first wait; true marks a resume.
     */
    @JvmField var started: Boolean = false

    @JvmField var collector: Any? = null

    override fun f(p1: Any?, p2: Any?): Any? {
        val awaitScope = p1 as AwaitPointerEventScope?
        (l(p2 as Continuation?, awaitScope) as StateCollector).n(Unit)
        // f returns the suspension marker whatever n returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun l(completion: Continuation?, value: Any?): Continuation =
        StateCollector(scope, callback, completion).also { created: StateCollector ->
            created.collector = value
        }

    override fun n(o: Any?): Any? {
        val started = this.started
        var value = o
        val pass: PointerEventPass
        val pointerScope: AwaitPointerEventScope
        if (started) {
            if (!started) {
                g0.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pass = dispatcher!!
            pointerScope = collector as AwaitPointerEventScope
            r71.Q(value)
        } else {
            r71.Q(value)
            pointerScope = collector as AwaitPointerEventScope
            pass = PointerEventPass.Main
            collector = pointerScope
            dispatcher = pass
            this.started = true
            value = pointerScope.c(pass, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (value === suspended) return suspended
        }
        var marker: Any
        do {
            val event = value as PointerEvent
            // Only events whose first change has i equal to 2 are acted on, and f values other
            // than 4 or 5 do nothing.
            if ((event.a[0] as PointerInputChange).i == 2) {
                val type = event.f
                val trigger = callback
                if (type == 4) {
                    val action = TriggerAction(trigger, null, 2.toByte())
                    wd4.P(scope, null, null, action, 3)
                } else if (type == 5) {
                    trigger.cancel()
                }
            }
            collector = pointerScope
            dispatcher = pass
            this.started = true
            // An event returned without suspending is handled in the same run of the loop.
            value = pointerScope.c(pass, this)
            marker = CoroutineSingletons.COROUTINE_SUSPENDED
        } while (value !== marker)
        return marker
    }
}

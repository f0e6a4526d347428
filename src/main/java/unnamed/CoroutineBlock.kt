/*
 * Implements a two-argument suspend block as a hand-written continuation that delivers one value
 * to an `EventSink`. `invoke` makes a fresh copy through `create` and starts it with
 * `invokeSuspend(Unit)`. On first entry the copy sends the payload, wrapped in a `PayloadWrapper`
 * for variant 0 and sent as-is for variants 1 and 2. If sending suspends, the later resume
 * re-enters `invokeSuspend`, where `started` routes it to just rethrowing any failure.
 */
package unnamed

class CoroutineBlock : ContinuationBase, Function2<Any?, Any?, Any?> {
    val variant: Byte
    val block: EventSink
    val scope: EventPayload
    /**
     * Set before the send, so a resume after suspension takes the second branch instead of sending
     * again.
     */
    var started: Boolean = false

    /**
     * Variant 0 takes the payload first; the tagged constructor takes the sink first.
     */
    constructor(m: EventPayload, k: EventSink, nc: BaseListener?) : super(2, nc) {
        variant = 0
        scope = m
        block = k
    }

    constructor(k: EventSink, ci: EventPayload, nc: BaseListener?, tag: Byte) : super(2, nc) {
        variant = tag
        block = k
        scope = ci
    }


    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // `p1` is passed to `create`, which ignores it; every variant runs the same path.
        val ge = p1 as AppScope?
        val nc = p2 as BaseListener?
        return when (variant) {
            0.toByte() -> (create(nc, ge) as CoroutineBlock).invokeSuspend(Unit)
            1.toByte() -> (create(nc, ge) as CoroutineBlock).invokeSuspend(Unit)
            else -> (create(nc, ge) as CoroutineBlock).invokeSuspend(Unit)
        }
    }

    /**
     * Builds a new instance with the same sink, payload and variant, with `started` reset to
     * false.
     */
    override fun create(
        nc: BaseListener?,
        value: Any?
    ): BaseListener {
        val k = this.block
        val m = this.scope
        return when (variant) {
            0.toByte() -> {
                CoroutineBlock(m, k, nc)
            }
            1.toByte() -> CoroutineBlock(k, m, nc, 1)

            else -> CoroutineBlock(k, m, nc, 2)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the send suspends and Unit when it finishes at once. When
     * resumed, it rethrows a failed `result` or returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var result2 = result
        val m = scope
        val l = block
        val he = SuspendMarker.COROUTINE_SUSPENDED
        when (variant) {
            0.toByte() -> {
                result2 = if (!started) {
                    Helpers.throwOnFailure(result2)
                    val b = PayloadWrapper(m)
                    started = true
                    if (callSuspend(this) { l.send(b) } === he) {
                        he
                    } else {
                        Unit
                    }
                } else if (started) {
                    Helpers.throwOnFailure(result2)
                    Unit
                } else {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            1.toByte() -> {
                result2 = if (!started) {
                    Helpers.throwOnFailure(result2)
                    started = true
                    if (callSuspend(this) { l.send(m) } === he) {
                        he
                    } else {
                        Unit
                    }
                } else if (started) {
                    Helpers.throwOnFailure(result2)
                    Unit
                } else {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> {
                result2 = if (!started) {
                    Helpers.throwOnFailure(result2)
                    started = true
                    if (callSuspend(this) { l.send(m) } === he) {
                        he
                    } else {
                        Unit
                    }
                } else if (started) {
                    Helpers.throwOnFailure(result2)
                    Unit
                } else {
                    StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
        return result2
    }
}

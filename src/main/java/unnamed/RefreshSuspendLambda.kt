/*
 * A suspending block that runs source.refresh once. invoke creates a fresh instance with the same
 * source and variant and runs it. started tells a first call apart from a resumption after refresh
 * has suspended. Both variants take the same path.
 */
package unnamed

class RefreshSuspendLambda(
    private val source: RefreshWorkerSource,
    completion: Continuation?,
    private val variant: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation?
        return when (variant.toInt()) {
            0 -> (create(completion, p1) as RefreshSuspendLambda).invokeSuspend(Unit)
            else -> (create(completion, p1) as RefreshSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (variant.toInt()) {
            0 -> RefreshSuspendLambda(source, completion, 0.toByte())
            else -> RefreshSuspendLambda(source, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Stays Unit whenever refresh completes without suspending.
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    started = true
                    // When refresh suspends, COROUTINE_SUSPENDED is returned. The later resume
                    // only checks the result and returns Unit.
                    if (callSuspend(this) { source.refresh() } === suspended) {
                        outcome = suspended
                    }
                }
            }
            else -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    started = true
                    if (callSuspend(this) { source.refresh() } === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}

/*
 * Runs a MutationBlock under the holder's mutex, so changes by amount are serialized with other
 * users of that mutex. create copies holder and amount into a new instance and stores the caller's
 * scope. invokeSuspend passes that scope to the block and clears the field before suspending.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendLambda(
    private val holder: StateHolder,
    private val amount: Float,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false
    private var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation?, p1) as ScopedSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val lambda = ScopedSuspendLambda(holder, amount, completion)
        lambda.scope = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        if (started) {
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            val mutex = holder.mutex
            val block = MutationBlock(holder, amount, coroutineScope, null)
            scope = null
            started = true
            // If mutate suspends, the resume only checks the result and returns Unit.
            val outcome = MutationLock.mutate(mutex, block, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}

/*
 * A suspend-lambda state machine that receives an IntervalUpdate, keeps its value, and calls
 * PollCoroutine.poll with source.state and that value.
 */
package unnamed

final class ValueCollector(val source: SourceFlow, completion: BaseListener?) : ContinuationBase(2, completion),
    Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    var value: Long = 0L

    /**
     * Each call makes a fresh instance, so concurrent invocations never share started or value.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val polledValue = (input as IntervalUpdate).value
        val listener = completion as BaseListener?
        val collector = ValueCollector(source, listener)
        collector.value = polledValue
        return collector.invokeSuspend(Unit)
    }

    override fun create(completion: BaseListener?, input: Any?): BaseListener? {
        val collector = ValueCollector(source, completion)
        collector.value = (input as IntervalUpdate).value
        return collector
    }

    /**
     * First entry polls and marks started; a later resume only checks the result for failure and
     * returns it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            Spacer.throwIfFailure(result)
            return result
        }
        Spacer.throwIfFailure(result)
        val current = this.value
        this.started = true
        val outcome = callSuspend(this) { PollCoroutine.poll(source.state, current) }
        // The suspend marker goes back to the caller, which resumes this object with the poll
        // result.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome
    }
}

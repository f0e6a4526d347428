/*
 * Runs one of two suspendable bodies, chosen by kind, and both take a Boolean flag from f and an
 * index from the constructor. Kind 0 calls source.probe and returns its result paired with the
 * flag, turning any Throwable into a ProbeFailure. Kind 1 sends a StoreUpdate to the store and
 * returns a StoreSnapshot of the reply. When the flag is set, both then ask source.counter() for a
 * count, possibly suspending; otherwise index is used as the count.
 */
package unnamed

class ProbeContinuation(
    @JvmField val source: ProbeSource,
    @JvmField val index: Int,
    completion: Continuation?,
    @JvmField val kind: Byte
) : SuspendLambdaAdapter(2, completion), qc1 {
    /**
     * Resume label: 1 after the main call suspends, 2 after the counter call suspends.
     */
    @JvmField var state: Byte = 0
    @JvmField var flag: Boolean = false
    /**
     * Holds, across the counter suspension, the value the result is built from: the caught
     * Throwable in kind 0 and the store reply in kind 1.
     */
    @JvmField var result: Any? = null

    override fun f(p1: Any?, p2: Any?): Any? =
        (l(p2 as Continuation?, p1 as Boolean) as ProbeContinuation).n(Unit)

    /**
     * Any nonzero kind becomes 1 in the copy, and the Boolean passed to f is stored in flag.
     */
    override fun l(completion: Continuation?, value: Any?): Continuation =
        ProbeContinuation(source, index, completion, if (kind == 0.toByte()) 0 else 1).also { created: ProbeContinuation ->
            created.flag = value as Boolean
        }

    override fun n(o: Any?): Any? {
        var value = o
        var count = index
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val valueFlag: Boolean
                var failure: Throwable? = null
                var outcome: ProbeResult? = null
                when (state.toInt()) {
                    0 -> {
                        r71.Q(value)
                        valueFlag = flag
                        try {
                            flag = valueFlag
                            state = 1
                            value = source.probe(valueFlag, this)
                            if (value === suspended) return suspended
                            outcome = value as ProbeResult?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    1 -> {
                        valueFlag = flag
                        try {
                            r71.Q(value)
                            outcome = value as ProbeResult?
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }

                    // On return from the counter suspension, the saved failure and the returned
                    // number form the ProbeFailure.
                    2 -> {
                        valueFlag = flag
                        val saved = result as Throwable
                        r71.Q(value)
                        count = (value as Number).toInt()
                        outcome = ProbeFailure(saved, count)
                    }

                    else -> {
                        g0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    // When the flag is set, the failure carries the counter's current value
                    if (valueFlag) {
                        val counter: AttemptCounter = source.counter()
                        result = failure
                        flag = valueFlag
                        state = 2
                        val integer: Any? = counter.next(this)
                        if (integer === suspended) return suspended
                        count = (integer as Number).toInt()
                    }
                    outcome = ProbeFailure(failure, count)
                }
                // The second element of the Pair is the flag; outcome is null only when the probe
                // itself returned null.
                return Pair(outcome, valueFlag)
            }

            else -> {
                val valueFlag: Boolean
                when (state.toInt()) {
                    0 -> {
                        r71.Q(value)
                        valueFlag = flag
                        flag = valueFlag
                        state = 1
                        // The reply from update is the value later kept in result and wrapped into
                        // the snapshot.
                        value = (source.store.value as ProbeStore).update(StoreUpdate(3, null), this)
                        if (value === suspended) return suspended
                    }

                    1 -> {
                        valueFlag = flag
                        r71.Q(value)
                    }

                    2 -> {
                        val saved = result
                        r71.Q(value)
                        count = (value as Number).toInt()
                        // Returning from the counter suspension rebuilds the snapshot from the
                        // saved reply and the new count.
                        return StoreSnapshot(saved?.hashCode() ?: 0, count, saved)
                    }

                    else -> {
                        g0.n("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (valueFlag) {
                    val counter: AttemptCounter = source.counter()
                    result = value
                    state = 2
                    val integer: Any? = counter.next(this)
                    if (integer === suspended) return suspended
                    count = (integer as Number).toInt()
                }
                // The first field is the reply's hashCode, or 0 for a null reply; for example, a
                // null reply with flag false and index 5 yields StoreSnapshot(0, 5, null).
                return StoreSnapshot(value?.hashCode() ?: 0, count, value)
            }
        }
    }
}

/*
 * Runs one polling step chosen by caseIndex, and that case decides how first, second and third are
 * read. Case 0 waits for a PollSource to be ready, then emits a PollDelay and a PollResult
 * wrapping it to a PollAction. Any other case reads first and second as start and end
 * TimeSnapshots and third as a SyncState, publishes an IntervalUpdate and stores
 * lastIntervalMillis under the state's lock.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class PollCoroutine(
    private val caseIndex: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val intervalMillis: Long,
) {
    suspend fun invoke(scope: AppScope) {
        when (caseIndex.toInt()) {
            0 -> {
                val target = third as PollAction
                val source = second as PollSource
                source.awaitReady()
                val delay = PollDelay(intervalMillis)
                val result = PollResult(delay)
                target.emit(delay)
                target.emit(result)
            }
            else -> {
                val self = third as SyncState
                val startNanos = (first as TimeSnapshot).nanos
                val endNanos = (second as TimeSnapshot).nanos
                if (startNanos < endNanos) {
                    // Wait out the remaining time, then publish the current interval.
                    DelayUtils.delayMillis((endNanos - startNanos) / 1_000_000L)
                    val currentInterval = (self.intervalSource.current() as Number).toLong()
                    (self.events.channel as EventChannel).offer(IntervalUpdate(currentInterval))
                    synchronized(self.lock) {
                        self.lastIntervalMillis = currentInterval
                    }
                } else {
                    // When the end is not after the start, as with a zero or negative interval, it
                    // only yields and publishes the requested interval without reading
                    // intervalSource.
                    YieldUtils.yieldNow()
                    (self.events.channel as EventChannel).offer(IntervalUpdate(intervalMillis))
                    synchronized(self.lock) {
                        self.lastIntervalMillis = intervalMillis
                    }
                }
            }
        }
    }

    companion object {
        /** One tick: waits [intervalMillis] from now, then publishes the state's current interval. */
        suspend fun poll(state: SyncState, intervalMillis: Long) = coroutineScope {
            val now = System.nanoTime()
            // Example: intervalMillis 250 puts the end snapshot 250_000_000 ns after now, and
            // invoke turns that back into a 250 ms delay.
            PollCoroutine(1, TimeSnapshot(now), TimeSnapshot(now + intervalMillis * 1_000_000L), state, intervalMillis).invoke(this)
        }
    }
}

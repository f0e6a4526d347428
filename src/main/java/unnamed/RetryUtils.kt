/*
 * Computes the next run time for a work request and wraps file I/O errors. computeNextDelay tries
 * its cases in order: a server retry-after value, network backoff, a server minimum delay, now set
 * to -1, and finally now plus earliestRunTime.
 */
package unnamed

import androidx.work.BackoffPolicy
import java.io.File
import java.io.IOException

object RetryUtils {
    private const val MIN_NETWORK_RETRY_PAUSE_MILLIS = 900_000L
    private const val MAX_BACKOFF_MILLIS = 18_000_000L

    fun computeNextDelay(
        isNetworkRequest: Boolean,
        numFailures: Int,
        backoffPolicy: BackoffPolicy,
        backoffDelayMillis: Long,
        now: Long,
        rescheduleCount: Int,
        passedMinDelayFromServer: Boolean,
        earliestRunTime: Long,
        previousEarliestRunTime: Long,
        minimumRetryDelayFromServer: Long,
        retryAfterMillis: Long,
    ): Long = when {
        retryAfterMillis != Long.MAX_VALUE && passedMinDelayFromServer -> {
            val retryAfterWithPadding = now + MIN_NETWORK_RETRY_PAUSE_MILLIS
            // Example: now 1_000, retryAfterMillis 500_000 and a nonzero rescheduleCount give the
            // padded floor 901_000; on the first schedule the server value is used unchanged.
            if (rescheduleCount != 0 && retryAfterMillis < retryAfterWithPadding) retryAfterWithPadding
            else retryAfterMillis
        }

        isNetworkRequest -> {
            // LINEAR: a 30_000 ms delay and 3 failures give 90_000. Other policies double with
            // each failure, so scalb(30_000, 2) gives 120_000. Both results are capped at
            // MAX_BACKOFF_MILLIS.
            val rawBackoff = when (backoffPolicy) {
                BackoffPolicy.LINEAR -> backoffDelayMillis * numFailures
                else -> Math.scalb(backoffDelayMillis.toFloat(), numFailures - 1).toLong()
            }
            val backoffDelay = if (rawBackoff > MAX_BACKOFF_MILLIS) MAX_BACKOFF_MILLIS else rawBackoff
            now + backoffDelay
        }

        passedMinDelayFromServer -> {
            val base = now + if (rescheduleCount == 0) earliestRunTime else minimumRetryDelayFromServer
            if (previousEarliestRunTime == minimumRetryDelayFromServer || rescheduleCount != 0) {
                base
            } else {
                // Example: now 0, first schedule, earliestRunTime 10, minimum 50 and previous 20
                // give 10 + (50 - 20) = 40.
                base + (minimumRetryDelayFromServer - previousEarliestRunTime)
            }
        }

        now == -1L -> Long.MAX_VALUE
        else -> now + earliestRunTime
    }

    // Runs the block; I/O failures are reported against the given file.
    suspend fun <T> retryIo(file: File, block: suspend () -> T): T =
        try {
            block()
        } catch (cause: IOException) {
            // PassThroughIOException escapes unchanged and any other IOException is wrapped with
            // the file; non-I/O exceptions pass through untouched.
            when (cause) {
                is PassThroughIOException -> throw cause
                else -> throw FileErrors.wrap(file, cause)
            }
        }
}

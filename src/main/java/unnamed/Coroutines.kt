/*
 * Top-level helpers and aliases that let code outside suspend functions reach the coroutine
 * runtime: result checks, closing with a cause, delay, yield, and starting a suspend block against
 * a given continuation.
 */
package unnamed

import java.io.Closeable
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

// Top-level and suspend-form helpers of the coroutine runtime for the Kotlin files.
typealias ResultFailure = CaughtFailure

/** kotlinx's FlowCollector under StageDispatcher's name. */
typealias StageHandler = kotlinx.coroutines.flow.FlowCollector<Any?>

fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)

fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

fun closeFinally(closeable: Closeable?, cause: Throwable?) = Closeables.closeFinally(closeable, cause)

object DelayUtils {
    // Suspends for the given milliseconds; zero or a negative value returns at once, as kotlinx
    // delay does.
    suspend fun delayMillis(millis: Long) = delay(millis)
}

object YieldUtils {
    suspend fun yieldNow() = yield()
}

/**
 * A Kotlin suspend call in the Java form the decompiled state machines use: the value, or
 * COROUTINE_SUSPENDED after which the call resumes [continuation].
 */
fun callSuspend(continuation: Continuation, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

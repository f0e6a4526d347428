/*
 * Defines the continuation types that suspend state machines extend, plus aliases that let other
 * files use these names. BaseContinuation.resumeWith chooses the thread, and resumeFrames then
 * runs invokeSuspend on one frame after another. Each finished result is passed up the completion
 * chain until a frame suspends or a completion that is not a BaseContinuation takes the result.
 * Subclasses supply only invokeSuspend, under the name n or resume.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// The coroutine runtime's names as the decompiled files use them; the real types are kotlin's and
// kotlinx.coroutines'. Java files name the real ones (kotlin.coroutines.Continuation, CoroutineScope).
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias BaseListener = Continuation
typealias AppScope = CoroutineScope

/**
 * The compiler's continuation base for the decompiled state machines: resumeWith re-enters
 * invokeSuspend with the raw result (the value or a kotlin.Result failure) until a frame suspends
 * and hands each finished frame's outcome to its completion, on the completion's dispatcher.
 */
abstract class BaseContinuation(@JvmField val completion: Continuation?) : Continuation {
    /**
     * Each frame uses its caller's context. completion must be set, because a null completion
     * makes this getter throw NullPointerException.
     */
    override val context: CoroutineContext get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation?, value: Any?): Continuation? =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        // When the context's dispatcher says a dispatch is needed, the frames run inside its
        // Runnable. With no dispatcher, or when none is needed, they run on the current thread.
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeFrames(result) })
        } else {
            resumeFrames(result)
        }
    }

    private fun resumeFrames(result: Result<Any?>) {
        var frame = this
        var outcome = result
        while (true) {
            outcome = try {
                // A failure reaches invokeSuspend as the value that ResultUtils.failure makes, so
                // a state machine receives both success and failure through one raw argument.
                val value = frame.invokeSuspend(outcome.getOrElse { ResultUtils.failure(it) })
                // The frame has suspended and will be resumed later, so nothing is passed up yet.
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            val completion = frame.completion!!
            // Moving to the parent frame in the loop, instead of calling its resumeWith, keeps a
            // long chain of finished frames from growing the stack. Only a completion that is not
            // a BaseContinuation gets resumeWith.
            if (completion !is BaseContinuation) return completion.resumeWith(outcome)
            frame = completion
        }
    }
}

abstract class ContinuationImpl(completion: Continuation?) : BaseContinuation(completion)

/** A suspend lambda: arity counts the continuation; create makes the instance that runs. */
abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation?) : ContinuationImpl(completion)

typealias ContinuationBase = SuspendLambda
typealias SuspendLambdaBase = SuspendLambda

/** SuspendLambda under its obfuscated names: n = invokeSuspend, l = create (f = invoke is qc1's). */
abstract class SuspendLambdaAdapter(arity: Int, completion: Continuation?) : SuspendLambda(arity, completion) {
    abstract fun n(o: Any?): Any?

    open fun l(completion: Continuation?, value: Any?): Continuation = create(completion, value)!!

    override fun invokeSuspend(result: Any?): Any? = n(result)
}


/** ContinuationImpl (n = invokeSuspend). */
abstract class ContinuationFrame(completion: Continuation?) : ContinuationImpl(completion) {
    abstract fun n(o: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = n(result)
}

/** ContinuationImpl whose invokeSuspend is named resume. */
abstract class SuspendFrame(completion: Continuation?) : ContinuationImpl(completion) {
    abstract fun resume(o: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = resume(result)
}

/*
 * Names the review moments by their policy keys and runs the delayed prompt. PromptLambda waits,
 * asks for the review, records the prompt, and always clears the manager's prompting flag.
 */
package unnamed

/** The moments after which a review may be asked for, by the key the server's review policy lists them under. */
enum class ReviewTrigger(private val key: String) {
    /** An eSIM that was idle is now in use. */
    Connected("esim_connected"),
    RepeatPurchase("purchase"),
    TopUp("top_up");

    fun key() = key
}

/** Kind 1: the review prompt [ReviewManager.maybeRequestReview] starts, [delaySeconds] after the moment. */
class PromptLambda(
    private val manager: ReviewManager,
    private val delaySeconds: Int,
    completion: Continuation?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    override fun create(completion: Continuation?, value: Any?): Continuation = PromptLambda(manager, delaySeconds, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as Continuation?, p1) as PromptLambda).invokeSuspend(kotlin.Unit)

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        if (started) return kotlin.Unit
        started = true
        return callSuspend(this) {
            try {
                // Seconds become milliseconds in Long arithmetic, so 3 gives 3000 ms; zero or a
                // negative value does not wait.
                kotlinx.coroutines.delay(delaySeconds * 1000L)
                manager.timeSource.requestReview()
                manager.recordPrompt()
            } finally {
                // Runs even when the delay is cancelled, so a new prompt can start later.
                // recordPrompt runs only after requestReview returns.
                manager.prompting = false
            }
        }
    }
}

/*
 * A single call with no result; whether the prompt appeared is not reported back.
 */
package unnamed

/** What ReviewManager asks to show the review prompt. */
interface ReviewGateway {
    fun requestReview()
}

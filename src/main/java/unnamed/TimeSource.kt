/*
 * Each requestReview call hands the stored context to PlayReview.launch; nothing is cached between
 * calls.
 */
package unnamed

import android.content.Context

/** The review gateway, bound to the application context: Play's in-app review flow. */
class TimeSource(val context: Context) : ReviewGateway {
    override fun requestReview() = PlayReview.launch(context)
}

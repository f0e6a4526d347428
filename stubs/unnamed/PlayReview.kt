// Stand-in for Play's in-app review flow (Play Core review), which can't be had here. Play decides
// on its own whether the rating card shows and tells the app nothing either way; this one only
// logs that the flow was asked for.
package unnamed

import android.content.Context
import android.util.Log

object PlayReview {
    fun launch(context: Context) {
        Log.i("PlayReview", "review flow asked for by ${context.packageName}")
    }
}

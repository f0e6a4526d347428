// Stand-ins for Glance's image pieces under the names WidgetBitmapKt gives them: an image with its
// transforms (rounded corners), and the start-activity action a tap runs.
package unnamed

import android.content.Intent

class ImageRequest(val image: BitmapImage?, val transforms: List<RoundedCornersTransform>) {
    fun transform(transform: RoundedCornersTransform) = ImageRequest(image, transforms + transform)
}

object ImageRequestDefaults {
    @JvmField
    val EMPTY = ImageRequest(null, emptyList())
}

class RoundedCornersTransform(val radius: CornerSize)

class ActionArg(val key: String, val value: Any?)

class LaunchIntent(val intent: Intent, val parameters: List<ActionArg>)

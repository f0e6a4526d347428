/*
 * Turns an eSIM's data and days figures into widget content: a square gauge showing a percentage,
 * a localized days line in which the count picks both the plural form and the number shown, and a
 * text colour at a given alpha.
 */
package unnamed

import android.content.Context
import app.veltetor.R
import kotlin.math.roundToInt

/** How a widget shows an eSIM (Item): its data gauge, its days line and its text colour. */
object ItemDisplay {
    /** What is left of the data as a [size] dp gauge: its share in per cent, or ∞ when unlimited. */
    @JvmStatic
    fun b(item: Item, size: Float, onDark: Boolean, composer: Any, changed: Int) {
        val c = composer as Composer
        // A usageRatio of 0.456 shows "46%", rounded to the nearest whole per cent; null shows
        // "∞".
        val ratio = item.usageRatio()
        c.box(Modifier.Size.exact(size, size)) {
            c.text(if (ratio != null) "${(ratio * 100).roundToInt()}%" else "∞", TextStyle(g(1f).a, ResourceUnits.sp(13), FontWeight.BOLD, 0L, 0L))
        }
    }

    /** The days left, e.g. "Осталось 12 дней"; null when unknown. */
    @JvmStatic
    fun f(item: Item, context: Context): String? =
        item.daysLeft(System.currentTimeMillis())?.let { context.resources.getQuantityString(R.plurals.esims_days_left, it, it) }

    /** The widget's text colour (white) at [alpha]. */
    @JvmStatic
    fun g(alpha: Float): GlanceColorProvider = Opacities.alpha(alpha)
}

/** A destination's name as its card's headline (kind 19). */
class DestinationLambda(private val labels: PlanTextFormatter, private val destination: Destination, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The name is taken from labels for destination on each composition.
     */
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).text(labels.destinationName(destination), AppTypography.BODY)
        return Unit
    }
}

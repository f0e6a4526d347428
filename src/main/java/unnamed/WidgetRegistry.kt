/*
 * One instance each of the three Glance widget receivers, in a fixed list that Java reads as a
 * static field.
 */
package unnamed

import app.veltetor.widget.glance.GlassWidgetReceiver
import app.veltetor.widget.glance.GlowWidgetReceiver
import app.veltetor.widget.glance.TripWidgetReceiver

/** The app's home-screen widgets. */
object WidgetRegistry {
    @JvmField
    val widgets = listOf(GlowWidgetReceiver(), GlassWidgetReceiver(), TripWidgetReceiver())
}

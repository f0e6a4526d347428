/*
 * Renders the home-screen widget as one bitmap inside RemoteViews and pushes it to every placed
 * instance of the receiver's class. onUpdate schedules the periodic refresh, then updateAll reads
 * the cached snapshot from the application component's widget store. It passes the snapshot's
 * first item and its parsed accent colour to render. render formats the title, remaining data and
 * days left, draws gradient, icon, text and usage bar through WidgetBitmapKt, and adds a click
 * that opens the app on the shown eSIM. The three subclasses differ only in the mask handed to
 * drawSegmentBar.
 */
package app.veltetor.widget.glance

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.widget.RemoteViews
import app.veltetor.R
import kotlinx.coroutines.runBlocking
import unnamed.AppComponent
import unnamed.BoxedColor
import unnamed.ComponentHolder
import unnamed.DrawCallback
import unnamed.Item
import unnamed.PlanTextFormatter
import unnamed.ValuePair
import unnamed.WidgetBitmapKt
import unnamed.WidgetHelper

/**
 * A home-screen widget: the first eSIM of the cached widget snapshot (the pinned one, if any)
 * drawn as one bitmap by WidgetBitmapKt, opening the app on that eSIM. [barMask] picks the usage
 * bar's form (WidgetBitmapKt.drawSegmentBar's default bits).
 */
open class BitmapWidgetReceiver(private val barMask: Int) : AppWidgetProvider() {
    /** Draws the cached snapshot and keeps it fresh, as the tile's onTileAdded does. */
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) = runBlocking {
        // runBlocking holds the broadcast until the snapshot is loaded and every widget is
        // updated; the refresh is scheduled first, so it is in place even if loading then throws.
        WidgetHelper.schedulePeriodicRefresh(context)
        updateAll(context)
    }

    suspend fun updateAll(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        // javaClass is the runtime subclass, so each receiver updates only widgets of its own
        // style; with none placed, the snapshot is never loaded.
        val ids = manager.getAppWidgetIds(ComponentName(context, javaClass))
        if (ids.isEmpty()) return
        val component = (context.applicationContext as ComponentHolder).generatedComponent() as AppComponent
        val snapshot = component.widgetStore().loadSnapshot()
        // All ids get the same RemoteViews, and an empty snapshot passes null, which draws the
        // empty state.
        manager.updateAppWidget(ids, render(context, snapshot.items.firstOrNull(), WidgetBitmapKt.parseColor(snapshot.accentColor)))
    }

    /** The widget for [item] (none: the empty state) in the packed [accent] colour. */
    fun render(context: Context, item: Item?, accent: Long): RemoteViews {
        val density = context.resources.displayMetrics.density
        val title = item?.displayTitle() ?: context.getString(R.string.widget_empty_title)
        // With no item the subtitle is the empty text; an item without remainingBytes yields null,
        // and no volume line is drawn.
        val remaining = if (item == null) context.getString(R.string.widget_empty_subtitle)
            else item.remainingBytes?.let { PlanTextFormatter(context.resources).formatDataVolume(it) }
        val days = item?.daysLeft(System.currentTimeMillis())?.let { context.getString(R.string.widget_days_left, it) }
        // Packs the pixel size into one Long, with the width's float bits in the high half and the
        // height's in the low half; the mask keeps sign extension from reaching the width. At
        // density 2 the two halves hold 500f and 220f.
        val size = ((WIDTH_DP * density).toRawBits().toLong() shl 32) or ((HEIGHT_DP * density).toRawBits().toLong() and 0xffffffffL)
        val bitmap = WidgetBitmapKt.renderClipped(size, DrawCallback { canvas: Canvas, bounds: RectF ->
            WidgetBitmapKt.drawGradient(canvas, bounds, listOf(ValuePair(0f, BoxedColor(accent)), ValuePair(1f, BoxedColor(WidgetBitmapKt.SECONDARY_COLOR))), false)
            canvas.drawBitmap(WidgetBitmapKt.tintedIcon(context, R.drawable.ic_sim_card, WHITE), 12 * density, 12 * density, null)
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.WHITE; textSize = 14 * density }
            canvas.drawText(title, 12 * density + 56, 12 * density + 32, text)
            text.textSize = 24 * density
            remaining?.let { canvas.drawText(it, 12 * density, bounds.bottom - 28 * density, text) }
            text.textSize = 12 * density
            days?.let { canvas.drawText(it, bounds.right / 2, bounds.bottom - 28 * density, text) }
            // The bar spans the width less the 12 dp side margins, 250 - 24 = 226, and is empty
            // (ratio 0.0) when there is no item.
            val bar = WidgetBitmapKt.drawSegmentBar(context, WIDTH_DP - 24, 8f, item?.usageRatio() ?: 0.0, TRACK, WHITE, BoxedColor(accent), barMask)
            canvas.drawBitmap(bar, 12 * density, bounds.bottom - 18 * density, null)
        })
        val launch = WidgetBitmapKt.createLaunchIntent(context, item?.id)
        return RemoteViews(context.packageName, R.layout.widget_bitmap).apply {
            setImageViewBitmap(R.id.widget_image, bitmap)
            setContentDescription(R.id.widget_image, listOfNotNull(title, remaining, days).joinToString(" · "))
            // The request code is the eSIM id's hash (0 when there is no item), so different eSIMs
            // normally get separate PendingIntents and FLAG_UPDATE_CURRENT refreshes only the one
            // with the same code.
            setOnClickPendingIntent(R.id.widget_image, PendingIntent.getActivity(context, item?.id.hashCode(), launch.intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
    }

    private companion object {
        const val WIDTH_DP = 250f
        const val HEIGHT_DP = 110f
        val WHITE = unnamed.ColorValue.of(android.graphics.Color.WHITE)
        val TRACK = unnamed.ColorValue.of(0x55FFFFFF)
    }
}

/** Continuous bar with a thumb and glow. */
class GlowWidgetReceiver : BitmapWidgetReceiver(0x40)

/** Twenty segments, no glow. */
class GlassWidgetReceiver : BitmapWidgetReceiver(0x100)

/** A plain continuous bar. */
class TripWidgetReceiver : BitmapWidgetReceiver(0x1c0)

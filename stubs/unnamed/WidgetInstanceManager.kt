// Stand-in for Glance's GlanceAppWidgetManager over the app's plain AppWidgetProviders: the ids
// of a widget's placed instances, and the picker previews (the sample eSIM) set per category.
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import app.veltetor.widget.glance.BitmapWidgetReceiver
import kotlin.reflect.KClass

class WidgetInstanceManager(private val context: Context) {
    fun getWidgetIds(receiver: Class<*>): List<Int> =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver)).toList()

    fun setWidgetPreviews(receiver: KClass<out BitmapWidgetReceiver>, categories: MutableIntHashSet) {
        val preview = receiver.java.getDeclaredConstructor().newInstance()
            .render(context, WidgetBitmapKt.createSampleEsim(context), WidgetBitmapKt.PRIMARY_COLOR)
        for (category in categories.toList()) {
            AppWidgetManager.getInstance(context).setWidgetPreview(ComponentName(context, receiver.java), category, preview)
        }
    }
}

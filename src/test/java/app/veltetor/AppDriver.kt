/*
 * Test handle around one Robolectric application, one BackendStandIn and at most one MainActivity
 * controller; each action ends in settle, so it returns once the screen stops changing or time
 * runs out. roots lists the activity window and then the shown dialogs, and tap and type search
 * that list in reverse so the topmost window wins. launch must run before any screen read, because
 * activity is set only there; close ends the activity and the backend.
 */
package app.veltetor

import android.app.Dialog
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.veltetor.push.VelteTorMessagingService
import app.veltetor.widget.DataTileService
import app.veltetor.widget.glance.GlowWidgetReceiver
import backend.BackendStandIn
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.AppComponent
import unnamed.QsService
import unnamed.WorkManagerHelper

/**
 * Runs the app as Android and its user would: the application Robolectric created from the
 * manifest, the backend stand-in on 127.0.0.1 stored as the app's endpoint, MainActivity started
 * by the launcher's intent; then reads the screen (with any dialog or sheet over it), taps texts,
 * types, presses back, and does what the system does for the other entry points.
 */
class AppDriver : AutoCloseable {
    val app = RuntimeEnvironment.getApplication() as VelteTorApplication
    /**
     * The cast fails unless the generated component is an AppComponent, whose endpoints provider
     * supplies the key.
     */
    private val component = app.generatedComponent() as AppComponent

    /** The key the app signs with (its live endpoint's, as ServiceFactory reads it); the stand-in checks signatures with it. */
    val key = component.endpoints.get().live.path
    val backend = BackendStandIn(key).start()
    lateinit var activity: MainActivity
        private set
    private var controller: ActivityController<MainActivity>? = null
    private var tile: DataTileService? = null
    /**
     * Handed to the tile as the service binder; tapTile polls its launched field for the intent
     * the tile asked to start.
     */
    private val quickSettings = QsService()

    init {
        // commit returns only after the write, so the endpoint is stored before launch creates
        // MainActivity.
        app.getSharedPreferences("veltetor", 0).edit().putString("endpoint", backend.url).commit()
    }

    /** Starts MainActivity as the launcher does, or with [intent]; a running one gets it as a new intent. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): AppDriver {
        // Intents carrying only extras, or coming from a notification, get MainActivity as their
        // component here, e.g. Intent().putExtra("esim_id", id).
        intent.setClassName(app, MainActivity::class.java.name)
        val running = controller
        if (running == null) {
            // setup runs create, start, resume and visible once; later launches reuse this
            // activity through newIntent.
            controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            activity = controller!!.get()
        } else {
            running.newIntent(intent)
        }
        settle()
        return this
    }

    /** The user goes to another app (a payment page in the browser) and comes back. */
    fun comeBack() {
        // One controller walks the whole leave-and-return cycle, so onRestart and onResume run on
        // the same activity.
        controller!!.pause().stop().restart().resume()
        settle()
    }

    /** Lets the main thread and the app's background work run until the screen stops changing. */
    fun settle() {
        var last = emptyList<String>()
        var stable = 0
        val deadline = System.currentTimeMillis() + 15_000
        // Ten quiet rounds in a row are needed and each sleeps 40 ms, so settling takes at least
        // 400 ms; the 15-second deadline ends it regardless.
        while (stable < 10 && System.currentTimeMillis() < deadline) {
            // The real sleep lets background threads run; idleFor then runs the main-looper tasks
            // due in the next 40 ms of its clock.
            Thread.sleep(40)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            // Before the first launch activity is unset and texts would throw, so the screen
            // counts as empty.
            val now = if (controller == null) emptyList() else texts()
            // Work the main thread has queued for the next few seconds (a poll's delay) is waited for too.
            val queued = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis().let { it > 0 && it - SystemClock.uptimeMillis() < 5_000 }
            // A text change or a task due within 5 seconds resets the count: a task due 3 seconds
            // ahead resets it, one due 6 seconds ahead does not.
            if (now == last && !queued) stable++ else stable = 0
            last = now
        }
    }

    /** The activity's window, then the dialogs and sheets shown over it. */
    private fun roots(): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

    /** The texts shown, top to bottom as laid out; tappable ones in brackets. */
    fun texts(): List<String> = roots().flatMap(::textViews).map { (view, text) -> if (clickableFor(view) != null) "[$text]" else text }

    private fun textViews(view: View): List<Pair<View, String>> {
        // isShown is false when this view or any ancestor is hidden, so hidden subtrees drop out
        // whole.
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view to view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    /**
     * Returns the nearest clickable view among the view and its ancestors, stopping at the first
     * parent that is not a View.
     */
    private fun clickableFor(view: View): View? {
        var v: Any? = view
        while (v is View) {
            if (v.isClickable) return v
            v = v.parent
        }
        return null
    }

    /** Taps the text shown as [text] (or, failing that, containing it; a tappable one first) the way a finger would, the topmost window first; false if none is shown. */
    fun tap(text: String): Boolean {
        // roots puts dialogs after the activity window, so the reversed list starts with the
        // topmost window.
        for (root in roots().reversed()) {
            // sortedBy on a Boolean puts clickable texts (false) first and keeps layout order
            // within each group.
            val all = textViews(root).sortedBy { clickableFor(it.first) == null }
            // Any exact match beats every partial one: with a plain Pay and a clickable Pay now,
            // Pay is tapped. A window with no match passes the search to the one below.
            val view = (all.firstOrNull { it.second == text } ?: all.firstOrNull { it.second.contains(text) })?.first ?: continue
            // A text below the window is scrolled to first, as a finger would.
            view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
            settle()
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val down = SystemClock.uptimeMillis()
            // Down and up 50 ms apart at the view's centre go through the root's normal dispatch,
            // so whatever view takes the touch there handles it.
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
            settle()
            return true
        }
        return false
    }

    /** Types [text] into the first text field shown (the topmost window first); false if there is none. */
    fun type(text: String): Boolean {
        // setText replaces the whole content at once, with no key events.
        val field = roots().reversed().firstNotNullOfOrNull { root -> editTexts(root).firstOrNull() } ?: return false
        field.setText(text)
        settle()
        return true
    }

    private fun editTexts(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("DEPRECATION")
    fun back() {
        // The newest showing dialog takes back before the activity does.
        val dialog = ShadowDialog.getShownDialogs().lastOrNull(Dialog::isShowing)
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
        settle()
    }

    /** The screen as a PNG (Robolectric's native graphics draw it), dialogs where they are shown. */
    fun png(file: File): File {
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots()) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            // Windows over the activity get a black scrim of alpha 0x66, which is 102 of 255 or 40
            // percent, before they draw.
            if (root !== screen) canvas.drawColor(Color.argb(0x66, 0, 0, 0))
            root.draw(canvas)
            canvas.restore()
        }
        return write(bitmap, file)
    }

    private fun write(bitmap: Bitmap, file: File): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Delivers a push message to VelteTorMessagingService as Firebase does. */
    fun push(data: Map<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        // Each push creates a fresh service and starts it once with start id 1.
        Robolectric.buildService(VelteTorMessagingService::class.java, intent).create().startCommand(0, 1)
        settle()
    }

    /** The notifications posted, newest last: channel, title and text. */
    fun notifications(): List<String> = posted().map {
        "${it.channelId}: ${it.extras.getCharSequence("android.title")} — ${it.extras.getCharSequence("android.text")}"
    }

    /**
     * Sorted by when, so the last element is the newest.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.sortedBy { it.`when` }

    /** Taps the newest notification: its intent comes to MainActivity. */
    fun openNotification(): Boolean {
        val notification = posted().lastOrNull() ?: return false
        // launch makes MainActivity the component, whatever the notification targeted.
        launch(shadowOf(notification.contentIntent).savedIntent)
        return true
    }

    /** The user adds the quick-settings tile (or it is shown again): it is bound and starts listening. Its label and subtitle. */
    fun tile(): String {
        val bound = Intent().putExtras(Bundle().apply { putBinder("service", quickSettings) })
        val service = tile ?: Robolectric.buildService(DataTileService::class.java, bound).create().bind().get().also {
            tile = it
            it.onTileAdded()
        }
        // Runs on every tile call, so the label and subtitle are read after listening restarts and
        // a settle.
        service.onStartListening()
        settle()
        return "${service.qsTile.label} — ${service.qsTile.subtitle}"
    }

    /** Taps the tile: the activity it asks the system to start gets its intent. Whether it asked. */
    fun tapTile(): Boolean {
        tile()
        tile!!.onClick()
        val deadline = System.currentTimeMillis() + 10_000
        // The deadline is checked only between settles, each of which can take up to 15 seconds,
        // so the wait can pass 10 seconds.
        while (quickSettings.launched == null && System.currentTimeMillis() < deadline) settle()
        quickSettings.launched?.let { launch(shadowOf(it).savedIntent) } ?: return false
        return true
    }

    /** Places a widget on the home screen, runs the queued refresh work as the system would, and draws the widget. Its text. */
    fun widget(file: File): String {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Each call creates a new widget id, so repeated calls add widgets rather than redraw one.
        val id = widgets.createWidget(GlowWidgetReceiver::class.java, R.layout.widget_bitmap)
        WorkManagerHelper.getInstance(app).runEnqueued()
        settle()
        val view = widgets.getViewFor(id)
        // Measured exactly 800 by 400 pixels, so the PNG has that size whatever the screen
        // qualifiers.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        write(bitmap, file)
        return view.findViewById<View>(R.id.widget_image)?.contentDescription?.toString().orEmpty()
    }

    override fun close() {
        // controller is null if launch never ran; the backend closes either way.
        controller?.pause()?.stop()?.destroy()
        backend.close()
    }
}

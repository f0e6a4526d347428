package app.veltetor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppComponent

/**
 * Runs the app as Android and its user would: the application Robolectric created from the
 * manifest, the backend stand-in on 127.0.0.1 stored as the app's endpoint, MainActivity started
 * by the launcher's intent; then reads the screen, taps texts and presses back.
 */
class AppDriver : AutoCloseable {
    val app = RuntimeEnvironment.getApplication() as VelteTorApplication
    private val component = app.generatedComponent() as AppComponent

    /** The key the app signs with (its live endpoint's, as ServiceFactory reads it); the stand-in checks signatures with it. */
    val key = component.endpoints.get().live.path
    val backend = BackendStandIn(key).start()
    lateinit var activity: MainActivity
        private set
    private var controller: ActivityController<MainActivity>? = null

    init {
        app.getSharedPreferences("veltetor", 0).edit().putString("endpoint", backend.url).commit()
    }

    /** Starts MainActivity as the launcher does, or with [intent]; a running one gets it as a new intent. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): AppDriver {
        intent.setClassName(app, MainActivity::class.java.name)
        val running = controller
        if (running == null) {
            controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            activity = controller!!.get()
        } else {
            running.newIntent(intent)
        }
        settle()
        return this
    }

    /** Lets the main thread and the app's background work run until the screen stops changing. */
    fun settle() {
        var last = emptyList<String>()
        var stable = 0
        val deadline = System.currentTimeMillis() + 15_000
        while (stable < 8 && System.currentTimeMillis() < deadline) {
            Thread.sleep(40)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            val now = if (controller == null) emptyList() else texts()
            if (now == last) stable++ else stable = 0
            last = now
        }
    }

    private val root: View get() = activity.window.decorView

    /** The texts shown, top to bottom as laid out; tappable ones in brackets. */
    fun texts(): List<String> = textViews(root).map { (view, text) -> if (clickableFor(view) != null) "[$text]" else text }

    private fun textViews(view: View): List<Pair<View, String>> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view to view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) } else emptyList()
        return own + children
    }

    private fun clickableFor(view: View): View? {
        var v: Any? = view
        while (v is View) {
            if (v.isClickable) return v
            v = v.parent
        }
        return null
    }

    /** Taps the text shown as [text] (or, failing that, containing it) the way a finger would; false if none is shown. */
    fun tap(text: String): Boolean {
        val all = textViews(root)
        val view = (all.firstOrNull { it.second == text } ?: all.firstOrNull { it.second.contains(text) })?.first ?: return false
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
        return true
    }

    @Suppress("DEPRECATION")
    fun back() {
        activity.onBackPressed()
        settle()
    }

    /** The screen as a PNG (Robolectric's native graphics draw it). */
    fun png(file: File): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    override fun close() {
        controller?.pause()?.stop()?.destroy()
        backend.close()
    }
}

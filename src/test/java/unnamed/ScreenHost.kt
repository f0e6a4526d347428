/*
 * Hosts composable content in a FrameLayout and reads it back through the Android views the
 * content produces. show puts the content in, views and texts walk that tree and any dialog
 * showing over it, await advances the Robolectric main looper until a text appears, and click
 * waits for a text, then clicks its nearest clickable ancestor.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A composition hosted as the app hosts its screens, read back through the views it shows (and a dialog or sheet over them). */
class ScreenHost(context: Context) {
    val host = FrameLayout(context)

    /**
     * setContent's first lambda argument is cast to id1 and handed to the content. The second
     * argument is ignored.
     */
    fun show(content: (id1) -> Unit) = Composition(host).setContent({ c: Any?, _: Any? -> content(c as id1) })

    /**
     * Pre-order walk: each view comes before its children, and a view that is not a ViewGroup ends
     * its branch.
     */
    private fun tree(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The latest dialog's views are added only while it is still showing, so a dismissed dialog or
     * sheet drops out.
     */
    fun views() = tree(host) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { tree(it) } ?: emptyList())

    fun texts() = views().mapNotNull { (it as? TextView)?.text?.toString() }

    /** Runs the main looper (its clock 200 ms a turn, past the checkout's 2-second polls) until [text] is shown; the backend answers on other threads. */
    fun await(text: String) {
        // 300 turns of 200 ms give 60 seconds of looper clock, plus about 6 seconds of real sleep
        // for other threads to answer.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (texts().any { it.contains(text) }) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown in ${texts()}")
    }

    fun click(text: String) {
        await(text)
        // The text must match exactly here, while await accepted a substring. If only a partial
        // match is on screen, first throws.
        var view: View? = views().first { (it as? TextView)?.text?.toString() == text }
        // Climbs the parents until one has a click listener. If none has one, view ends as null
        // and the !! below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}

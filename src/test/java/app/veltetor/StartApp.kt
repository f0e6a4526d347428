/*
 * Reads -Dlatest, -Dannouncement and -Dsteps, launches the app through one AppDriver, and calls
 * show after the launch and after every step. The when checks keywords in order, so a step that
 * matches none is tapped as text, and a screen text equal to back, return, notification, tile,
 * tile-tap or widget cannot be tapped this way. show numbers the screen files with shots.
 */
package app.veltetor

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the app in a phone-sized window and prints what it shows;
 * then runs the steps of -Dsteps, separated by "|": a text to tap, `back`, `return` (back to the app
 * from another, as from the browser's payment page), `type:TEXT` (into the
 * text field shown), `push:key=value,…` (a push message), `notification` (tap the newest one),
 * `tile` (add the quick-settings tile), `tile-tap`, `widget` (place a widget and run the refresh
 * worker); after each it prints the screen again. Screens go to target/start/screen-N.png, the
 * widget to target/start/widget-N.png; an app another app opens is printed. -Dlatest (the newest app
 * version) and -Dannouncement set what the backend stand-in's config says. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "ru-w392dp-h850dp-xhdpi")
class StartApp {
    /**
     * Shared by screens and widgets: a widget file takes the current number and the screen written
     * right after it takes the same one, so widget-3 pairs with screen-3.
     */
    private var shots = 0

    @Test
    fun start() {
        AppDriver().use { driver ->
            System.getProperty("latest")?.let { driver.backend.latestVersion = it }
            // Set even when the property is absent, which sets the announcement to null.
            driver.backend.announcement = System.getProperty("announcement")
            driver.launch()
            show(driver, "start")
            // Steps are trimmed and empty ones dropped, so "Позже | | back" runs two steps.
            for (step in System.getProperty("steps", "").split('|').map { it.trim() }.filter { it.isNotEmpty() }) {
                when {
                    step == "back" -> driver.back()
                    step == "return" -> driver.comeBack()
                    step.startsWith("type:") -> if (!driver.type(step.removePrefix("type:"))) println("\n(no text field is shown)")
                    step.startsWith("push:") -> {
                        // Each pair splits at its first '='; a pair without one maps the whole
                        // text to itself, so push:a gives a=a.
                        val data = step.removePrefix("push:").split(',').associate { it.substringBefore('=') to it.substringAfter('=') }
                        val before = driver.notifications().size
                        driver.push(data)
                        println("\n=== $step → notifications posted: ${driver.notifications().drop(before).ifEmpty { listOf("none") }.joinToString("; ")}")
                    }
                    step == "notification" -> if (!driver.openNotification()) println("\n(no notification is posted)")
                    step == "tile" -> println("\n=== tile: ${driver.tile()}")
                    step == "tile-tap" -> if (!driver.tapTile()) println("\n(the tile opened nothing)")
                    step == "widget" -> println("\n=== widget → ${File("target/start/widget-$shots.png").path}: ${driver.widget(File("target/start/widget-$shots.png"))}")
                    !driver.tap(step) -> println("\n(\"$step\" is not on the screen)")
                }
                show(driver, step)
            }
        }
    }

    private fun show(driver: AppDriver, step: String) {
        val file = driver.png(File("target/start/screen-${shots++}.png"))
        println("\n=== $step → ${file.path}")
        // nextStartedActivity removes each intent it returns and gives null when none is left, so
        // every outside start is printed once.
        generateSequence { org.robolectric.Shadows.shadowOf(driver.app).nextStartedActivity }
            .forEach { println("  (opens another app: ${it.action} ${it.dataString ?: it.`package` ?: ""})") }
        driver.texts().forEach { println("  $it") }
    }
}

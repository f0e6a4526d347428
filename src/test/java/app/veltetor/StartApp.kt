package app.veltetor

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the app in a phone-sized window and prints what it shows;
 * each step of -Dsteps (separated by "|") is a text to tap or `back`, after which the screen is
 * printed again. Every screen is also written to target/start/screen-N.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xhdpi")
class StartApp {
    private var shots = 0

    @Test
    fun start() {
        AppDriver().use { driver ->
            driver.launch()
            show(driver, "start")
            for (step in System.getProperty("steps", "").split('|').map { it.trim() }.filter { it.isNotEmpty() }) {
                when {
                    step == "back" -> driver.back()
                    !driver.tap(step) -> println("\n(\"$step\" is not on the screen)")
                }
                show(driver, step)
            }
        }
    }

    private fun show(driver: AppDriver, step: String) {
        val file = driver.png(File("target/start/screen-${shots++}.png"))
        println("\n=== $step → ${file.path}")
        driver.texts().forEach { println("  $it") }
    }
}

/*
 * Renders the My eSIMs composables from EsimScreens into a FrameLayout under the ru locale, over
 * eSIMs issued on a backend started per test. views flattens the tree depth-first, and texts
 * collects TextView text. await idles the main looper up to 200 times, 20 ms apart, until a text
 * appears. click taps the nearest clickable ancestor of the view whose text matches exactly. Tests
 * cover the list and detail pages, opening an eSIM from a launch intent, the install QR code, the
 * compatibility rows and hiding an eSIM.
 */
package unnamed

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "ru")
class EsimScreensTest {
    private val backend = TestServices.start()
    private val services = TestServices(backend.url)
    private val host = FrameLayout(services.context)

    @After
    fun tearDown() = backend.close()

    /** The tab as the navigation host shows it, over a view model built as the host builds it. */
    private fun show(): EsimViewModel {
        val viewModel = EsimViewModel(services.esims, CoroutineScope(Dispatchers.Main))
        // Composition renders into host, and the content lambda casts its first argument to
        // Composer for EsimScreens.esims.
        Composition(host).setContent({ c: Any?, _: Any? -> EsimScreens.esims(viewModel, ContactInfo(), { }, c as Composer) })
        return viewModel
    }

    /**
     * Depth-first, each parent before its children, with root included.
     */
    private fun views(root: View = host): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts() = views().mapNotNull { (it as? TextView)?.text?.toString() }

    /** Runs the main looper until [text] is shown (the backend answers on other threads). */
    private fun await(text: String) {
        // At most 200 rounds of idle plus a 20 ms sleep, about 4 s of real time, before failing
        // with the texts that were shown.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (texts().any { it.contains(text) }) return
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown in ${texts()}")
    }

    private fun click(text: String) {
        await(text)
        // await matches by containment but this matches whole text, so first throws
        // NoSuchElementException if only a longer text contains the label.
        var view: View? = views().first { (it as? TextView)?.text?.toString() == text }
        // The listener may sit on an enclosing row, so the search climbs parents; the !! fails if
        // no ancestor is clickable.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun theListShowsTheEsimsAndOneOpensWithItsUsage() {
        runBlocking { services.issueEsim(backend, "tr-5gb-30d") }
        show()
        await("Турция · 5 ГБ")
        assertTrue("Активна" in texts())
        click("Турция · 5 ГБ")
        await("5 ГБ из 5 ГБ")
        assertTrue(texts().any { it.startsWith("Осталось 30 д") || it.startsWith("Осталось 29 д") })
    }

    @Test
    fun anEsimAnIntentNamesOpens() {
        // runBlocking returns its last expression, so id is the tr-5gb-30d eSIM, not the first
        // one.
        val id = runBlocking {
            services.issueEsim(backend, "tr-1gb-7d")
            services.issueEsim(backend, "tr-5gb-30d")
        }
        // The intent is handled before the screen is shown; the screen then opens straight to that
        // eSIM's detail with 30 days left.
        LaunchIntentHandler.handle(Intent().putExtra("esim_id", id))
        show()
        await("Осталось 30 д")
        assertTrue("5 ГБ из 5 ГБ" in texts())
    }

    @Test
    fun theInstallScreenShowsTheQrCodeOfTheActivationData() {
        val id = runBlocking { services.issueEsim(backend, "ge-3gb-15d") }
        val activation = runBlocking { services.esims.getInstallation(id)!! }
        show()
        click("Грузия · 3 ГБ")
        click("Как установить")
        await(activation.matchingId)
        assertTrue("smdp.app.example" in texts())
        val qr = views().filterIsInstance<ImageView>().single { it.contentDescription == "QR-код для установки" }.drawable as BitmapDrawable
        // The QR bitmap must decode to the string built from the SM-DP+ address and the
        // activation's matchingId.
        assertEquals("LPA:1\$smdp.app.example\$${activation.matchingId}", decode(qr.bitmap))
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Read as the pure code it is drawn as: the general detector misses about one code in a hundred.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }

    @Test
    fun theCompatibilityRowsFollowTheEuiccFeatureAndCopyTheDeviceId() {
        // Views are cleared before each render, so texts reflects only the latest composition.
        fun shown(): List<String> {
            host.removeAllViews()
            val id = services.deviceInfo.deviceId
            Composition(host).setContent({ c: Any?, _: Any? -> EsimScreens.compatibility(services.navigator(), id, c as Composer) })
            shadowOf(Looper.getMainLooper()).idle()
            return texts()
        }
        val packages = shadowOf(services.context.packageManager)
        // With the euicc feature off the row reads not supported; with it on and EuiccManager
        // enabled it reads supported.
        packages.setSystemFeature("android.hardware.telephony.euicc", false)
        assertTrue("eSIM не поддерживается" in shown())
        packages.setSystemFeature("android.hardware.telephony.euicc", true)
        shadowOf(services.context.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        assertTrue("eSIM поддерживается" in shown())

        val id = services.deviceInfo.deviceId
        // The id is shown shortened to its first 8 characters, an ellipsis and its last 4; for
        // example, "abcdefgh12345678wxyz" becomes "abcdefgh…wxyz".
        assertTrue(id.take(8) + "…" + id.takeLast(4) in texts())
        click("Копировать")
        // Copy puts the full id on the clipboard, not the shortened form.
        assertEquals(id, services.context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aHiddenEsimLeavesTheList() {
        runBlocking {
            services.issueEsim(backend, "tr-1gb-7d")
            services.issueEsim(backend, "th-unlimited-8d")
        }
        val viewModel = show()
        click("Турция · 1 ГБ")
        click("Скрыть eSIM")
        await("Мои eSIM")
        assertFalse(texts().any { it.startsWith("Турция") })
        assertTrue(texts().any { it.startsWith("Таиланд") })
        // A reload with load(true) still leaves the hidden Турция eSIM out, so hiding holds across
        // a reload.
        viewModel.load(true)
        shadowOf(Looper.getMainLooper()).idle()
        await("Таиланд")
        assertFalse(texts().any { it.startsWith("Турция") })
    }
}

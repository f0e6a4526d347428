package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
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
    private val screen = ScreenHost(services.context)

    @After
    fun tearDown() = backend.close()

    /** The tab as the navigation host shows it, over a view model built as the host builds it. */
    private fun show(): EsimViewModel {
        val viewModel = EsimViewModel(services.esims, services.prefs, CoroutineScope(Dispatchers.Main))
        screen.show { EsimScreens.esims(viewModel, ContactInfo(), { _, _ -> }, it) }
        return viewModel
    }

    @Test
    fun theListShowsTheEsimsAndOneOpensWithItsUsage() {
        runBlocking { services.issueEsim(backend, "tr-5gb-30d") }
        show()
        screen.await("Турция · 5 ГБ")
        assertTrue("Активна" in screen.texts())
        screen.click("Турция · 5 ГБ")
        screen.await("5 ГБ из 5 ГБ")
        assertTrue(screen.texts().any { it.startsWith("Осталось 30 д") || it.startsWith("Осталось 29 д") })
    }

    @Test
    fun theInstallScreenShowsTheQrCodeOfTheActivationData() {
        val id = runBlocking { services.issueEsim(backend, "ge-3gb-15d") }
        val activation = runBlocking { services.esims.getInstallation(id)!! }
        show()
        screen.click("Грузия · 3 ГБ")
        screen.click("Как установить")
        screen.await(activation.matchingId)
        assertTrue("smdp.app.example" in screen.texts())
        val qr = screen.views().filterIsInstance<ImageView>().single { it.contentDescription == "QR-код для установки" }.drawable as BitmapDrawable
        assertEquals("LPA:1\$smdp.app.example\$${activation.matchingId}", decode(qr.bitmap))
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun aHiddenEsimLeavesTheList() {
        runBlocking {
            services.issueEsim(backend, "tr-1gb-7d")
            services.issueEsim(backend, "th-unlimited-8d")
        }
        val viewModel = show()
        screen.click("Турция · 1 ГБ")
        screen.click("Скрыть eSIM")
        screen.await("Мои eSIM")
        assertFalse(screen.texts().any { it.startsWith("Турция") })
        assertTrue(screen.texts().any { it.startsWith("Таиланд") })
        viewModel.load(true)
        shadowOf(Looper.getMainLooper()).idle()
        screen.await("Таиланд")
        assertFalse(screen.texts().any { it.startsWith("Турция") })
    }
}

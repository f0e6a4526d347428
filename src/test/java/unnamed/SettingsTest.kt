package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.EditText
import android.widget.ImageView
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

// Settings and the rest of the profile (AnimationConfigs' profile screens), against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "ru")
class SettingsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * tearDown closes.
     */
    private val backend = TestServices.start()
    /**
     * Writes this backend's URL into the endpoint preference, so every client built from these
     * services calls this test's server.
     */
    private val services = TestServices(backend.url)
    /**
     * setup() takes the activity through create, start and resume, so it can host views and its
     * shadow records started intents and permission requests.
     */
    private val activity = Robolectric.buildActivity(BaseComponentActivity::class.java).setup().get()
    private val screen = ScreenHost(activity)

    @After
    fun tearDown() = backend.close()

    /**
     * The ReviewManager runs on the caller's scope, so a runTest caller controls its delays.
     */
    private fun session(scope: CoroutineScope) = services.session(ReviewManager(services.prefs, scope, TimeSource(services.context)))

    /**
     * Defaults to the fixed contact info. The about-page test passes the session's live contact
     * flow instead.
     */
    private fun navigator(contact: kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(ContactInfoDefaults.DEFAULTS)) =
        Navigator(services.deviceIdentity, services.deviceInfo.deviceId, services.prefs, activity, contact, SupportRepository(services.api, services.auth), "1.0.6", CoroutineScope(Dispatchers.Main.immediate))

    private fun profile(navigator: Navigator) {
        // The three empty lambdas are the screen's callbacks, which these tests never need.
        screen.show { AnimationConfigs.navigatorScreen(navigator, { }, { }, { }, it, 0) }
    }

    /**
     * Reads the enabled state of the launcher alias for an icon key, named by the app package
     * prefix plus Launcher_ and the key.
     */
    private fun launcher(key: String) = activity.packageManager.getComponentEnabledSetting(ComponentName(activity, "app.veltetor.Launcher_$key"))

    /** The app logos shown, by their drawables' names. */
    private fun logos(host: ScreenHost) = host.views().filterIsInstance<ImageView>().mapNotNull { it.drawable }.map { shadowOf(it).createdFromResId }
        .filter { it != 0 }.map { activity.resources.getResourceEntryName(it) }.filter { it.startsWith("ic_logo_") }.toSet()

    @Test
    fun aChosenAppIconSwitchesTheLauncherAliasAndAChosenThemeIsKept() {
        val navigator = navigator()
        // Opens the settings list directly, without the profile page in front of it.
        screen.show { AnimationConfigs.threeStateListScreen(navigator, { }, it, 0) }
        screen.click("Значок приложения")
        // Waits until the icon list is composed before its logos are counted.
        screen.await("Сливовый")
        // Each icon is drawn in its own colour.
        assertEquals(9, logos(screen).size)
        // Choosing an icon must enable its alias and disable the others. Coral is checked as one
        // of the others.
        screen.click("Мятный")
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, launcher("Mint"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, launcher("Coral"))
        // The choice is also stored under app_icon, which is what a rebuilt model reads.
        assertEquals("Mint", services.prefs.getString("app_icon", null))
        // The profile page shows the chosen icon.
        val profile = ScreenHost(activity)
        profile.show { AnimationConfigs.navigatorScreen(navigator, { }, { }, { }, it, 0) }
        assertEquals(setOf("ic_logo_mint"), logos(profile))
        // The theme menu opens on its row; the theme chosen is where the root screen reads it.
        screen.click("Тема")
        screen.click("Тёмная")
        assertEquals("Dark", services.prefs.getString("theme", null))
        // The settings are read back when the profile's model is built again.
        assertEquals(ThemeMode.Dark, navigator().selectionState.value)
        // Each call builds a fresh navigator, so these values can only come from the stored
        // preferences.
        assertEquals(StatusColor.Mint, navigator().mainState.value)
    }

    @Test
    fun theAboutPageShowsTheSellerDetailsFromTheConfig() {
        // Dispatchers.Main keeps the session's work on the main looper, which ScreenHost.await
        // advances.
        val session = session(CoroutineScope(Dispatchers.Main))
        // One refresh loads the config, whose seller details feed the contact flow shown below.
        runBlocking { session.refresh() }
        val navigator = navigator(session.planState.contactInfo)
        screen.show { AnimationConfigs.contextListScreen(navigator, { }, it, 0) }
        // Each detail is awaited in turn, so a missing one fails after its own 60 seconds of
        // looper time.
        for (detail in listOf("ООО «ВелтеТор»", "7700000000", "1027700000000", "Москва, ул. Примерная, д. 1")) screen.await(detail)
        screen.click("Условия использования")
        // The link is not opened. nextStartedActivity takes the intent the click started, and its
        // data must be the terms URL.
        assertEquals("https://app.example/terms.html", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * Opens the support form, fills its one text field, optionally attaches a file, then sends.
     * single() fails unless the form has exactly one EditText.
     */
    private fun sendSupportMessage(text: String, file: java.io.File? = null) {
        screen.click("Написать в поддержку")
        screen.await("Прикрепить файл")
        screen.views().filterIsInstance<EditText>().single().setText(text)
        if (file != null) {
            screen.click("Прикрепить файл")
            // The picker intent is read off the shadow so that the result can be delivered back to
            // the request that started it.
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            // Answers the picker as if the user had chosen this file, through a file URI.
            shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        }
        screen.click("Отправить")
    }

    @Test
    fun aSupportMessageReachesTheServerAndASecondWithinAMinuteIsRateLimited() {
        profile(navigator())
        // A known file content lets the attachment be checked after it reaches the server.
        val file = java.io.File(activity.cacheDir, "log.txt").apply { writeText("hello") }
        sendSupportMessage("Не работает eSIM", file)
        screen.await("Сообщение отправлено")
        // toString of a JSON string primitive keeps its quotes, hence the trim.
        assertEquals("Не работает eSIM", backend.supportMessages.single()["message"].toString().trim('"'))
        // The attachment is compared in its encoded form, as the backend stored it in the
        // request's JSON.
        assertEquals("aGVsbG8=", backend.supportMessages.single()["attachment"].toString().trim('"'))
        // Closes the confirmation so that the support row can be clicked again.
        screen.click("Закрыть")
        // Sent within the same minute, the second message meets the backend's 60-second limit, and
        // only the error is shown.
        sendSupportMessage("Ещё вопрос")
        screen.await("Сообщения можно отправлять не чаще раза в минуту")
        // The rejected message was never stored.
        assertEquals(1, backend.supportMessages.size)
    }

    @Test
    fun rateTheAppOpensTheStorePage() {
        profile(navigator())
        screen.click("Оценить приложение")
        val market = shadowOf(activity).nextStartedActivity
        // The rating row must start a view intent on the market URI for this package, restricted
        // to the store's package by setPackage.
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${activity.packageName}", market.dataString)
        assertEquals("com.android.vending", market.getPackage())
    }

    @Test
    fun withoutTheStoreAppRatingOpensTheStoresWebPage() {
        // With checkActivities on, Robolectric's startActivity throws for an intent no activity
        // resolves, so the market intent fails and the app must fall back.
        shadowOf(activity.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        // Only the web page's intent is made resolvable, by a placeholder browser activity.
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        profile(navigator())
        screen.click("Оценить приложение")
        // The fallback must open exactly this URL.
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theDiagnosticsShowTheConnectionsStepsAndCheckAgainOnRefresh() {
        val navigator = navigator()
        screen.show { AnimationConfigs.twoStateListScreen(navigator, { }, it, 0) }
        // The first pass shows the network connected while data transfer is still awaited.
        screen.await("Подключено к сети")
        assertTrue("Ожидание передачи данных…" in screen.texts())
        assertTrue("Статус обновляется автоматически" in screen.texts())
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network cellular transport and the validated capability. The screen
        // only sees this after the refresh click below.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        screen.click("Обновить")
        screen.await("Данные передаются")
        // Once data passes, the summary line changes as well.
        assertTrue("Всё работает" in screen.texts())
    }

    @Test
    fun theNotificationsRowAsksForThePermissionOnceThenOpensTheSettings() {
        // With notifications off, the row must ask for the permission rather than open the
        // settings.
        shadowOf(activity.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        profile(navigator())
        screen.click("Уведомления")
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked.requestedPermissions.toList())
        // Robolectric shows no permission dialog, so the denial is delivered by hand. The app must
        // record that it has asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(services.prefs.getBoolean("push_permission_asked", false))
        // Having asked once, the second click opens the app's notification settings instead of
        // asking again.
        screen.click("Уведомления")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun theSoftUpdatePromptsLaterPutsItOffFor48Hours() {
        val session = session(CoroutineScope(Dispatchers.Main))
        // A newer latest version makes the next refresh's config offer a soft update.
        backend.latestVersion = "1.0.7"
        runBlocking { session.refresh() }
        val navigator = navigator()
        // Shows the update prompt directly, fed by the refreshed session.
        screen.show { UpdatePrompt.dialog(session, navigator, it) }
        screen.click("Позже")
        // Milliseconds left until the stored cooldown deadline.
        val deadline = services.prefs.getLong("softUpdateCooldownDeadline", 0L) - System.currentTimeMillis()
        // From 47 × 3,600,000 = 169,200,000 to 48 × 3,600,000 = 172,800,000 ms, which allows for
        // the time spent since the click.
        assertTrue(deadline in 47 * 3_600_000L..48 * 3_600_000L)
        // Putting the update off also clears the pending prompt.
        assertNull(session.cooldown.value)
    }

    @Test
    fun aSoftUpdateWaitsOutItsLaterButAHardOneDoesNot() = runTest {
        // backgroundScope runs the session's coroutines under the test's virtual time and cancels
        // them when the test ends.
        val session = session(backgroundScope)
        backend.latestVersion = "1.0.7"
        session.refresh()
        assertEquals(UpdateKind.Soft, session.cooldown.value?.mode)

        // A deadline one hour ahead means the cooldown is still running. commit writes it
        // synchronously, before the next refresh reads it.
        services.prefs.edit().putLong("softUpdateCooldownDeadline", System.currentTimeMillis() + 3_600_000L).commit()
        session.refresh()
        assertNull(session.cooldown.value)

        // A minimum above the app's version makes the update hard, which the cooldown deadline
        // does not hold back.
        backend.minimumVersion = "1.0.7"
        session.refresh()
        assertEquals(UpdateKind.Hard, session.cooldown.value?.mode)
    }

    @Test
    fun theReviewIsAskedForOnceThePolicysDelayHasPassedAndOnlyOncePerVersion() = runTest {
        val reviews = ReviewManager(services.prefs, backgroundScope, TimeSource(services.context))
        services.session(reviews).refresh()
        reviews.maybeRequestReview(ReviewTrigger.RepeatPurchase)
        // 1.5 seconds in, the policy's delay has not run out, so nothing has been recorded.
        advanceTimeBy(1_500)
        assertNull(services.prefs.getString("review.prompts", null))
        // 2.5 seconds in, the delay is over. advanceTimeBy leaves tasks due at exactly the new
        // time, so runCurrent runs them.
        advanceTimeBy(1_000)
        runCurrent()
        // review.prompts holds comma-separated entries, and one entry means one prompt.
        assertEquals(1, services.prefs.getString("review.prompts", null)!!.split(',').size)
        // Same app version, so a second trigger adds nothing, even 5 seconds later.
        reviews.maybeRequestReview(ReviewTrigger.RepeatPurchase)
        advanceTimeBy(5_000)
        assertEquals(1, services.prefs.getString("review.prompts", null)!!.split(',').size)
    }
}

/*
 * Backs the profile tab and its pages. Navigator holds the state flows (theme, accent, launcher
 * icon, palette, seller contacts, connection steps and support form), saves theme, accent and icon
 * through PreferenceStore, and reads them back once at start. The list-content classes add each
 * page's rows to a ListScope, and their click handlers call Navigator's setters or the callbacks
 * they were built with. The remaining classes are composable bodies and restart wrappers that
 * re-run a composable with the arguments they hold; most pick their branch from a kind byte fixed
 * at construction. The support form's progress lives in Navigator.sheetState, which the support
 * sheet reads to choose what to draw.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.veltetor.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The profile tab (AnimationConfigs' navigatorScreen) and its pages: About (contextListScreen),
// Appearance (threeStateListScreen), connection diagnostics (twoStateListScreen) and the support
// sheet (navigatorSheet), with the lambda classes they build.

/** The app's theme as the user picks it (AppearanceSettings maps the ordinals: system, dark, light). */
enum class ThemeMode { System, Dark, Light }

/** The support form: being written, sending, or the last answer ([ErrorState.rateLimited]: a message went less than a minute ago). */
object IdleState {
    /**
     * A fresh Any() equals nothing but itself, so no other answer can be mistaken for it.
     * SupportSheetContent compares its state with it for both the text field and the send button.
     */
    @JvmField val IDLE = Any()
}

object SuccessState

/** The support form not sent yet (DeferredAction kind 1 puts it back when the sheet is dismissed). */
object IdleEvent

class ErrorState(@JvmField val rateLimited: Boolean)

/** How the notifications row reaches them: asking for the permission, or the system's settings. */
enum class NotificationMode { Request, Settings }

/**
 * The profile tab's model: [deviceInfo] is this phone; the theme, accent and launcher icon are kept
 * in [prefs]; [contact] the seller's details from the app config (SessionCache.contactInfo); [repository] sends support
 * messages; it works in [scope] (by default its own).
 */
class Navigator(
    @JvmField val deviceInfo: DeviceIdentity,
    /** The id support asks for, shown on the profile's device card. */
    @JvmField val deviceId: String,
    @JvmField val prefs: SharedPreferences,
    private val context: Context,
    contact: Flow<Any?>,
    @JvmField val repository: SupportRepository,
    @JvmField val version: String,
    scope: CoroutineScope? = null,
) : ViewModel() {
    /**
     * Falls back to viewModelScope, so by default everything launched here stops when the model is
     * cleared. Initializers below write this.scope because, inside them, the bare name is the
     * nullable constructor parameter.
     */
    @JvmField val scope = scope ?: viewModelScope

    /** The launcher icon's colour (read from the settings at start, below). */
    @JvmField val mainState = MutableStateFlow(StatusColor.Coral)

    /**
     * Starts as System and is replaced once init has read the stored theme.
     */
    @JvmField val selectionState = MutableStateFlow(ThemeMode.System)

    /** The accent colour. */
    @JvmField val extraOptionsState = MutableStateFlow(StatusColor.Coral)

    /** The palette the theme gives. */
    @JvmField val optionsState = MutableStateFlow(palette(selectionState.value))

    /** The seller's contacts as the config gives them (SessionCache.contactInfo, blanks filled in); the defaults until it has loaded. */
    private val contacts = contact.map { it as ContactInfo }.stateIn(this.scope, SharingStarted.Eagerly, ContactInfoDefaults.DEFAULTS)

    private fun about(it: ContactInfo) = AboutInfo(it.name, it.title, it.subtitle, it.description, it.termsUrl, it.privacyUrl, it.supportUrl, it.extra)

    /**
     * Starts from the mapped current contacts, so the About page has data before any emission;
     * contacts must be declared above this line for that read.
     */
    @JvmField val itemsState: StateFlow<AboutInfo> = contacts.map(::about).stateIn(this.scope, SharingStarted.Eagerly, about(contacts.value))

    @JvmField val connection = ConnectionController(context, contacts)

    /**
     * Exposes the controller's own flow, so the steps follow whatever the controller publishes.
     */
    @JvmField val detailsState: StateFlow<ConnectionSteps> = connection.steps

    /**
     * Built once from deviceInfo.esimCapable; nothing in this class changes it afterwards.
     */
    @JvmField val statusState = MutableStateFlow(CompatibilityStatus(deviceInfo.esimCapable))

    /** The support form's state: IdleState.IDLE while a message is on its way, then SuccessState or an ErrorState. */
    @JvmField val sheetState = MutableStateFlow<Any?>(null)

    /** The store this build comes from, as ConfigLoader tells the backend: where rating the app leads (DeferredAction kind 4). */
    @JvmField val storeName = "google_play"

    /**
     * Gets the same icon and accent flow objects, so the header sees every change made through the
     * setters below.
     */
    @JvmField val profile = ProfileModel(mainState, extraOptionsState, version)

    /** The palette of [theme] with the accent picked, as the root screen builds it. */
    private fun palette(theme: ThemeMode) = AppPalette.of(context, theme, extraOptionsState.value)

    /** The settings as PreferenceStore reads and writes them. */
    private val store = PreferenceStore(prefs)

    init {
        this.scope.launch {
            // The three reads run one after another, each suspending in turn. A stored value that
            // matches no entry, or nothing stored at all, falls back to System or Coral.
            selectionState.value = ThemeMode.entries.firstOrNull { it.name == store.get("theme", null) } ?: ThemeMode.System
            extraOptionsState.value = StatusColor.entries.firstOrNull { it.key == store.get("accent", null) } ?: StatusColor.Coral
            // Rebuilt here because the stored theme and accent have now replaced the defaults the
            // first palette used.
            optionsState.value = palette(selectionState.value)
            mainState.value = StatusColor.entries.firstOrNull { it.key == store.get("app_icon", null) } ?: StatusColor.Coral
        }
    }

    fun setTheme(theme: ThemeMode) {
        // The write is launched and not awaited, so the flows change at once. theme.name is what
        // init later matches against.
        scope.launch { store.put("theme", theme.name) }
        selectionState.value = theme
        optionsState.value = palette(theme)
    }

    fun setAccent(color: StatusColor) {
        scope.launch { store.put("accent", color.key) }
        extraOptionsState.value = color
        // Must follow the accent update above, since palette reads extraOptionsState; the theme
        // stays as selected.
        optionsState.value = palette(selectionState.value)
    }

    fun setIcon(color: StatusColor) {
        scope.launch { store.put("app_icon", color.key) }
        mainState.value = color
        // The icon leaves the palette alone. ComponentUtils switches the launcher entry right
        // away, while the save still runs in the background.
        ComponentUtils.setLauncherIcon(context, color)
    }

    companion object {
        /** A picked file as a support message's attachment (Base64). */
        @JvmStatic
        suspend fun readUri(context: Context, uri: Uri): String? = withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO and reads the whole file into memory; a null stream from the
            // resolver gives null. use closes the stream even when reading fails, and NO_WRAP
            // keeps the output on one line: for example, 3 bytes become exactly 4 characters.
            context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        }
    }
}

/**
 * Turns content into an item body that ignores its first and third arguments and passes the second
 * on, cast to id1.
 */
private fun ListScope.row(key: String, content: (id1) -> Unit) = item(key, null, { _: Any?, c: Any?, _: Any? -> content(c as id1) })

/**
 * Like row, but calls a three-argument body with ComposeScope.INSTANCE, the second argument and 0.
 */
private fun ListScope.lambda(key: String, content: (Any?, Any?, Any?) -> Any?) = item(key, null, { _: Any?, c: Any?, _: Any? -> content.invoke(ComposeScope.INSTANCE, c, 0) })

/** A settings row: [icon], [title] and [subtitle], clicked with [onClick]. */
private fun settingsRow(icon: Int, title: String, subtitle: String?, onClick: () -> Any?, c: id1) =
    AnimationConfigs.iconListItem(icon, title, subtitle, null, true, onClick, c, 0, 8)

/** The profile list: header, this phone's eSIM support and device id, appearance, notifications, diagnostics, support, then version and About. */
class ProfileListContent(
    @JvmField val navigator: Navigator,
    @JvmField val contentColor: Long,
    @JvmField val onOpenFirst: () -> Any?,
    @JvmField val palette: AppPalette,
    @JvmField val onOpenSecond: () -> Any?,
    @JvmField val mainState: fj2,
    @JvmField val firstToggle: fj2,
    @JvmField val selectionState: fj2,
    @JvmField val context: Context,
    @JvmField val itemsState: fj2,
    @JvmField val sheetVisible: fj2,
    @JvmField val requestPermission: () -> Any?,
    @JvmField val notificationsEnabled: fj2,
    @JvmField val statusState: fj2,
    @JvmField val onOpenThird: () -> Any?,
    @JvmField val secondToggle: fj2,
) : mc1 {
    // Adds the rows in display order under fixed keys. The row bodies read the state holders'
    // values when they draw, not when h runs.
    override fun h(list: Any?): Any? {
        val scope = list as ListScope
        scope.lambda("header", ScreenLambda(navigator.profile, palette, 1.toByte()))
        scope.row("device") { EsimScreens.compatibility(navigator, navigator.deviceId, it as Composer) }
        scope.row("appearance") {
            // The cast needs selectionState to hold a ThemeMode; themeName turns it into the
            // subtitle.
            val theme = selectionState.value as ThemeMode
            settingsRow(R.drawable.ic_theme, context.getString(R.string.appearance_title), context.getString(themeName(theme)), onOpenSecond, it)
        }
        scope.row("notifications") {
            // Only a value equal to true counts as on; null or anything else shows the off text.
            val enabled = notificationsEnabled.value == true
            settingsRow(R.drawable.ic_notice_networks, context.getString(R.string.profile_notifications),
                context.getString(if (enabled) R.string.profile_notifications_on else R.string.profile_notifications_off), DeferredAction(context, requestPermission, 3), it)
        }
        scope.row("diagnostics") {
            settingsRow(R.drawable.ic_status_installing, context.getString(R.string.diagnostics_title), null, onOpenThird, it)
        }
        scope.row("support") {
            // Only flips sheetVisible; whatever shows the support sheet reads that holder.
            settingsRow(R.drawable.ic_support, context.getString(R.string.esims_contact_support), null, { sheetVisible.value = true }, it)
        }
        scope.row("rate") {
            settingsRow(R.drawable.ic_guide, context.getString(R.string.profile_rate_app), null, DeferredAction(context, navigator, 4), it)
        }
        scope.lambda("about", ScreenLambda(navigator.profile, onOpenFirst as? () -> Any? ?: { onOpenFirst.invoke() }, 11.toByte()))
        return kotlin.Unit
    }
}

/**
 * An exhaustive when with no else branch, so a new ThemeMode entry will not compile until it is
 * given a string here.
 */
fun themeName(theme: ThemeMode) = when (theme) {
    ThemeMode.System -> R.string.appearance_theme_system
    ThemeMode.Dark -> R.string.appearance_theme_dark
    ThemeMode.Light -> R.string.appearance_theme_light
}

/**
 * As (palette, navigator, about, context): the About page (the seller and the links); as (navigator,
 * theme, accent, palette, 6): the Appearance page (theme, accent and launcher icon, their pickers in place).
 */
class AboutOrAppearanceListContent : mc1 {
    private val navigator: Navigator
    /**
     * What these hold depends on the constructor: for kind 0, the palette, the about holder and
     * the context; otherwise the theme, accent and palette holders. h casts them according to
     * kind.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val kind: Byte

    constructor(palette: AppPalette, navigator: Navigator, about: fj2, context: Context) {
        this.navigator = navigator
        first = palette
        second = about
        third = context
        kind = 0
    }

    /**
     * Must not be given kind 0, or h would read the theme holder as an AppPalette.
     */
    constructor(navigator: Navigator, theme: fj2, accent: fj2, palette: fj2, kind: Byte) {
        this.navigator = navigator
        first = theme
        second = accent
        third = palette
        this.kind = kind
    }

    override fun h(list: Any?): Any? {
        val scope = list as ListScope
        if (kind.toInt() == 0) {
            val palette = first as AppPalette
            scope.lambda("header", ScreenLambda(navigator.profile, palette, 1.toByte()))
            scope.lambda("seller", ScreenLambda(second, palette, 2.toByte()))
            scope.lambda("links", ScreenLambda(third, second, 12.toByte()))
        } else {
            scope.row("appearance") { c ->
                val palette = (third as fj2).value as AppPalette
                // Remembered with no keys, so the open picker survives recomposition: 0 shows
                // neither, 1 the accent picker and 2 the icon list.
                val picking = c.remember(arrayOf()) { StateRef(0) } as StateRef
                // Whether the theme menu is open (ClickAdapter kinds 19 and 20, ThemeSwitchLambda).
                val themeMenu = c.remember(arrayOf()) { StateRef(false) } as StateRef
                // Each handler toggles its own picker. For example, tapping accent at 1 gives 0,
                // and at 0 or 2 gives 1; the icon handler does the same with 2, so at most one
                // list is open.
                AppearanceSettings(palette.accent, ClickHandler { picking.value = if (picking.value == 1) 0 else 1 }, navigator, palette,
                    ClickHandler { picking.value = if (picking.value == 2) 0 else 2 }, first as State, themeMenu, second as State)
                    .invoke(ComposeScope.INSTANCE, c, 0)
                when (picking.value) {
                    // Marks the current accent and sends the choice to setAccent, which also
                    // rebuilds the palette.
                    1 -> AnimationConfigs.accentColorPicker((second as State).value as StatusColor, mc1 { navigator.setAccent(it as StatusColor) }, c, 0)
                    // One row per StatusColor. Tapping calls setIcon and leaves picking at 2, so
                    // the list stays open.
                    2 -> for (color in StatusColor.entries) {
                        Checks.l({ navigator.setIcon(color) }, null, 0f, 56f, false, false, { _: Any?, cc: Any?, _: Any? ->
                            AnimationConfigs.accentColorRow(color, cc as id1, 0)
                        }, c, 0, 0)
                    }
                }
            }
        }
        return kotlin.Unit
    }
}

/** The connection diagnostics page: its three steps, then the check again and contact support actions. */
class DiagnosticsListContent(@JvmField val palette: fj2, @JvmField val navigator: Navigator, @JvmField val steps: fj2, @JvmField val kind: Byte) : mc1 {
    override fun h(list: Any?): Any? {
        val scope = list as ListScope
        // load runs each time h builds the list, before the steps are read.
        navigator.connection.load()
        // steps.value is read once here and handed to the steps block as it stands.
        scope.lambda("steps", ScreenLambda(steps.value, palette.value as AppPalette, 4.toByte()))
        scope.lambda("actions", ScreenLambda(navigator.connection, navigator.connection.context, 5.toByte()))
        return kotlin.Unit
    }
}

/** Kind 0: notifications' state read again on each return to the screen; 1: the permission's answer. */
class NotificationEnabledObserver(@JvmField val context: Context, @JvmField val enabled: fj2, @JvmField val kind: Byte) : mc1 {
    override fun h(value: Any?): Any? {
        // Kind 1 receives the permission answer: only true turns enabled on. The same value then
        // goes to NotificationPermissionAnswer, whose result is returned.
        if (kind.toInt() == 1) {
            enabled.value = value == true
            return NotificationPermissionAnswer(context, 0).h(value)
        }
        // Every other kind asks the system again, so a change made in the settings shows on
        // return; the dispose action does nothing.
        enabled.value = CoreNotificationManagerCompat(context).b.areNotificationsEnabled()
        return (value as d71.ResumeScope).onPauseOrDispose({ kotlin.Unit })
    }
}

/** A clickable iconListItem's content: the icon, then the title over the subtitle. */
class IconListItemContent(@JvmField val icon: Int, @JvmField val title: String, @JvmField val subtitle: String?, @JvmField val color: g30?, @JvmField val palette: AppPalette) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as id1
        c.row(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(12f, 8f, 12f, 8f)), 14f) {
            c.icon(icon, palette.textSecondary, 26f)
            // A weight of 1 with fill gives the title and subtitle the width left after the icon.
            Checks.a(ComposeScope.INSTANCE.weight(null, 1f, true), 0f, 0f, ListItemTitleOrSectionHeader(title, 6), IconListItemSubtitle(subtitle, color, palette, 0), c, 0, 0)
        }
        return kotlin.Unit
    }
}

/** Kind 0: an iconListItem's subtitle (in [color], else the secondary text colour), when it has one. */
class IconListItemSubtitle(@JvmField val subtitle: String?, @JvmField val color: g30?, @JvmField val palette: AppPalette, @JvmField val kind: Byte) : qc1 {
    override fun f(composer: Any?, changed: Any?): Any? {
        // A null subtitle draws nothing, which is how the diagnostics, support and rate rows show
        // only a title.
        subtitle?.let { (composer as Composer).text(it, TypeScaleTokens.h, color?.a ?: palette.textSecondary) }
        return kotlin.Unit
    }
}

/** Kind 6: an iconListItem's title; kind 5: sectionHeader's restart. */
class ListItemTitleOrSectionHeader : qc1 {
    private val text: String
    private val changed: Int
    private val kind: Byte

    constructor(text: String, kind: Byte) : this(text, 0, kind)

    constructor(text: String, changed: Int, kind: Byte) {
        this.text = text
        this.changed = changed
        this.kind = kind
    }

    override fun f(composer: Any?, flags: Any?): Any? {
        // Any kind but 6 takes the section header branch, with bit 0 of changed set.
        if (kind.toInt() == 6) (composer as Composer).text(text, TypeScaleTokens.e) else AnimationConfigs.sectionHeader(text, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

/** Restart of iconListItem. */
class IconListItemRestart(
    private val icon: Int, private val title: String, private val subtitle: String?, private val color: g30?, private val clickable: Boolean,
    private val onClick: () -> Any?, private val changed: Int, private val defaults: Int,
) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        // Calls iconListItem again with every argument this object was created with, so a re-run
        // draws the same item.
        AnimationConfigs.iconListItem(icon, title, subtitle, color, clickable, onClick, composer as id1, changed or 1, defaults)
        return kotlin.Unit
    }
}

/** Restart of accentColorRow (kind 23). */
class AccentColorRowRestart(private val color: StatusColor, private val changed: Int, private val kind: Byte) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        // Re-runs accentColorRow for the color held, with bit 0 of changed set.
        AnimationConfigs.accentColorRow(color, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

/** Restart of twoStateListScreen (0), contextListScreen (1) or threeStateListScreen (3). */
class ProfilePageRestart(private val navigator: Navigator, private val onBack: () -> Any?, private val changed: Int, private val kind: Byte) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        val c = composer as id1
        // Kinds other than 0 and 1, not just 3, fall to threeStateListScreen.
        when (kind.toInt()) {
            0 -> AnimationConfigs.twoStateListScreen(navigator, onBack, c, changed or 1)
            1 -> AnimationConfigs.contextListScreen(navigator, onBack, c, changed or 1)
            else -> AnimationConfigs.threeStateListScreen(navigator, onBack, c, changed or 1)
        }
        return kotlin.Unit
    }
}

/** Restart of compatibilitySheet (0) or compatibilityContent (1). */
class CompatibilitySheetOrContentRestart(private val compat: CompatibilityStatus, private val action: () -> Any?, private val changed: Int, private val kind: Byte) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        // Kind 0 draws the sheet; any other kind draws the content.
        if (kind.toInt() == 0) {
            AnimationConfigs.compatibilitySheet(compat, action, composer as id1, changed or 1)
        } else {
            AnimationConfigs.compatibilityContent(compat, action, composer as id1, changed or 1)
        }
        return kotlin.Unit
    }
}

/** The compatibility sheet's content: what this device can take, and a close button. */
class CompatibilitySheetContent(private val compat: CompatibilityStatus, private val palette: AppPalette, private val onDismiss: () -> Any?, private val kind: Byte) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as id1
        val context = c.context
        c.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(20f, 8f, 20f, 24f)), 12f) {
            c.text(context.getString(R.string.plan_check_compatibility), TypeScaleTokens.b)
            // compatible is a nullable Boolean. Null, meaning not known, gets its own text instead
            // of counting as unsupported.
            c.text(
                context.getString(
                    when (compat.compatible) {
                        true -> R.string.compatibility_esim_supported
                        false -> R.string.compatibility_esim_not_supported
                        null -> R.string.compatibility_esim_unknown
                    },
                ),
                TypeScaleTokens.e,
            )
            // Joins Build.MANUFACTURER and Build.MODEL with one space, so maker M and model X show
            // as M X.
            c.text(context.getString(R.string.compatibility_your_device, android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL), TypeScaleTokens.f, palette.textSecondary)
            // The close button only calls onDismiss; hiding the sheet is up to that callback.
            CheckoutComposables.c(context.getString(R.string.common_close), false, true, onDismiss, c, 0, 0)
        }
        return kotlin.Unit
    }
}

/** Kind 19: the theme dropdown opens; 20: it closes. */
class ClickAdapter(private val expanded: StateRef, private val kind: Byte) : ClickHandler {
    override fun invoke(): Any? {
        // Any kind other than 19, not only 20, closes the menu.
        expanded.value = kind.toInt() == 19
        return kotlin.Unit
    }
}

/** The theme dropdown's items: each theme, the current one in [color]; choosing one closes the menu. */
class ThemeSwitchLambda(private val navigator: Navigator, private val expanded: StateRef, private val color: Long, private val themeMode: State) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // Lists the themes in declaration order: System, Dark, Light. Only the current one gets
        // color; the rest get 0L.
        for (theme in ThemeMode.entries) {
            val current = themeMode.value == theme
            c.text(c.context.getString(themeName(theme)), TypeScaleTokens.e, if (current) color else 0L,
                Modifier.of(Modifier.Size(180f, Float.NaN, Float.NaN, 48f, Float.NaN, Float.NaN)).clickable {
                    // Saves and applies the theme before closing the menu; choosing the current
                    // theme still goes through setTheme.
                    navigator.setTheme(theme)
                    expanded.value = false
                }.then(Modifier.Padding(16f, 12f, 16f, 12f)))
        }
        return kotlin.Unit
    }
}

/**
 * The support sheet: the message (the idea placeholder while empty), a picked file, send (through
 * MultiTaskRunnable's kind 7); then the answer: sent, or why not.
 */
class SupportSheetContent(
    private val handlers: Array<() -> Any?>,
    private val onDismiss: () -> Any?,
    private val palette: AppPalette,
    private val text: fj2,
    private val navigator: Navigator,
    private val context: Context,
    private val picked: fj2,
    private val scope: CoroutineScope,
    private val sheet: BottomSheetState,
    private val state: fj2,
    private val launcher: ManagedActivityResultLauncher,
) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as id1
        // Read once per pass; every branch below works from this one value.
        val answer = state.value
        c.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(20f, 8f, 20f, 24f)), 12f) {
            c.text(context.getString(R.string.support_title), TypeScaleTokens.b)
            // After a successful send, only the confirmation and a close button show;
            // return@column skips the form.
            if (answer == SuccessState) {
                c.text(context.getString(R.string.support_sent), TypeScaleTokens.e)
                CheckoutComposables.c(context.getString(R.string.common_close), false, true, onDismiss, c, 0, 0)
                return@column
            }
            // message is the text at this pass. Each edit replaces text.value, and the field's
            // fourth argument is false only while the state holds IdleState.IDLE. A picked file
            // then shows by its last path segment, or by the whole URI when there is none.
            val message = text.value as String
            // The field inside the idea placeholder's box (ScreenLambda's decoration).
            ScreenLambda(text, palette, 3.toByte()).invoke(BinaryCallback { cc, _ ->
                Widgets.textField(message, { value: Any? -> text.value = value }, Sizes.FILL_WIDTH, answer != IdleState.IDLE, false, null, null, false, cc as Composer)
            }, c, 0)
            (picked.value as Uri?)?.let { c.text(it.lastPathSegment ?: it.toString(), TypeScaleTokens.h, palette.textSecondary) }
            // Opens the picker through launcher with ImageOnly as its input.
            CheckoutComposables.c(context.getString(R.string.support_attach), false, true, { launcher.launch(ImageOnly) }, c, 0, 0)
            if (answer is ErrorState) {
                // rateLimited picks the rate-limit message over the general failure; both show in
                // the warning colour.
                c.text(context.getString(if (answer.rateLimited) R.string.support_rate_limited else R.string.support_failed), TypeScaleTokens.f, palette.warning)
            }
            // The second argument is true only while a message is on its way. MultiTaskRunnable
            // kind 7 gets the model, the context, and the text and file holders to send with.
            CheckoutComposables.c(context.getString(R.string.support_send), answer == IdleState.IDLE, false, MultiTaskRunnable(navigator, context, text, picked, 7.toByte()), c, 0, 0)
        }
        return kotlin.Unit
    }
}

/** be's composable kinds: the profile tab's title (24) and its pages' (25 diagnostics, 26 About, 28 Appearance). */
object ProfileTitles {
    /**
     * Any kind other than 24, 25 and 26, including 28, gives the Appearance title. Only the tab's
     * own title (24) gets the padding of 12.
     */
    fun title(kind: Byte, c: Composer) = c.text(
        c.context.getString(
            when (kind.toInt()) {
                24 -> R.string.profile_title
                25 -> R.string.diagnostics_title
                26 -> R.string.about_title
                else -> R.string.appearance_title
            },
        ),
        TypeScaleTokens.b,
        modifier = Modifier.Padding(if (kind.toInt() == 24) 12f else 0f, 0f, 0f, 0f),
    )
}

/*
 * Holds the profile tab's data and small behaviours. ProfileModel and AboutInfo carry what the
 * header and About page show, and StatusIcons turns a colour into a logo drawable.
 * ConnectionController reads the SIM and the active network into a StateFlow of three step states,
 * which StepIndicator draws. Every external intent goes through startOutside, so a missing handler
 * gives false instead of a crash. ItemCollector gathers composable items and later draws them, in
 * the order they were added, inside an ItemHost's column.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager
import app.veltetor.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The profile tab's models and the pieces ScreenLambda's profile, about and diagnostics kinds call.

/** The profile screen's header: the logo and brand colours (the accent colour) and the app version. */
class ProfileModel(@JvmField val logoStatus: StateFlow<StatusColor>, @JvmField val brandStatus: StateFlow<StatusColor>, @JvmField val version: String)

/** The seller's legal details and links the About screen shows; blank ones are left out. */
class AboutInfo(
    @JvmField val seller: String,
    @JvmField val inn: String,
    @JvmField val ogrn: String,
    @JvmField val address: String,
    @JvmField val termsUrl: String,
    @JvmField val privacyUrl: String,
    @JvmField val supportUrl: String,
    @JvmField val notice: String,
)

object StatusIcons {
    /** The app logo drawn in [color], light or [dark]. */
    @JvmStatic
    fun logoFor(color: StatusColor, dark: Boolean): Int = when (color) {
        // The when is an expression over the enum, so it must cover every StatusColor: a new
        // colour will not compile until it gets both a light and a dark drawable here.
        StatusColor.Mint -> if (dark) R.drawable.ic_logo_mint_dark else R.drawable.ic_logo_mint
        StatusColor.Indigo -> if (dark) R.drawable.ic_logo_indigo_dark else R.drawable.ic_logo_indigo
        StatusColor.Coral -> if (dark) R.drawable.ic_logo_coral_dark else R.drawable.ic_logo_coral
        StatusColor.Amber -> if (dark) R.drawable.ic_logo_amber_dark else R.drawable.ic_logo_amber
        StatusColor.Sky -> if (dark) R.drawable.ic_logo_sky_dark else R.drawable.ic_logo_sky
        StatusColor.Sage -> if (dark) R.drawable.ic_logo_sage_dark else R.drawable.ic_logo_sage
        StatusColor.Steel -> if (dark) R.drawable.ic_logo_steel_dark else R.drawable.ic_logo_steel
        StatusColor.Rose -> if (dark) R.drawable.ic_logo_rose_dark else R.drawable.ic_logo_rose
        StatusColor.Plum -> if (dark) R.drawable.ic_logo_plum_dark else R.drawable.ic_logo_plum
    }
}

/** An About row's value at the end of its row (kind: [isNumber] values in tabular digits). */
class AboutValueContent(private val isNumber: Boolean, private val palette: AppPalette, private val value: String) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // A full-width box aligned to its end pushes the value to the row's end however short it
        // is. Numbers get BODY merged with an extra 0.05 em setting and other values get plain
        // BODY, both in textSecondary.
        c.box(Sizes.FILL_WIDTH, BoxAlign.END) {
            c.text(value, if (isNumber) AppTypography.BODY.merge(0L, 0L, null, ResourceUnits.em(0.05), 0L) else AppTypography.BODY, palette.textSecondary)
        }
        return Unit
    }
}

/**
 * There are only two states: a check that fails stays Pending, so the screen shows what is missing
 * rather than an error.
 */
enum class StepState { Passed, Pending }

/** Whether the eSIM is in ([profileInstalled]), on a mobile network ([networkAttached]) and carrying data ([trafficFlowing]). */
data class ConnectionSteps(@JvmField val profileInstalled: StepState, @JvmField val networkAttached: StepState, @JvmField val trafficFlowing: StepState)

/** The connection check: [load] looks at the SIM and the mobile network again; [contact] whom to write to. */
class ConnectionController(@JvmField val context: Context, private val contacts: StateFlow<ContactInfo>) {
    /**
     * Reads the flow's current value on every access, so a contact update shows on the next read
     * without a reload.
     */
    val contact: ContactInfo get() = contacts.value

    /**
     * Starts all Pending, so every step shows as missing until load first runs.
     */
    val steps = MutableStateFlow(ConnectionSteps(StepState.Pending, StepState.Pending, StepState.Pending))

    /**
     * Each call recomputes all three steps from scratch, and a missing system service counts as
     * not ready. For example, a ready SIM on an active mobile network that is not yet validated
     * gives Passed, Passed, Pending.
     */
    fun load() {
        val telephony = context.getSystemService(TelephonyManager::class.java)
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Only the active network is examined: with Wi-Fi as the active network and mobile data
        // also up, cellular is false and both network steps stay Pending.
        val network = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        val cellular = network?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
        fun step(ok: Boolean) = if (ok) StepState.Passed else StepState.Pending
        // A new ConnectionSteps replaces the old one. StateFlow skips a value equal to the current
        // one, and this is a data class, so an unchanged result notifies no collector.
        steps.value = ConnectionSteps(
            step(telephony?.simState == TelephonyManager.SIM_STATE_READY),
            step(cellular),
            step(cellular && network.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)),
        )
    }
}

object StepIndicator {
    /** One step of the connection check: passed, or what is still missing. */
    @JvmStatic
    fun step(state: StepState, passedText: Int, pendingText: Int, composer: Any, changed: Int) {
        val c = composer as Composer
        // One flag picks the icon, its tint and which of the two string resources is shown, so the
        // three always agree.
        val passed = state == StepState.Passed
        c.row(padding(20f, 10f), 12f) {
            c.icon(if (passed) R.drawable.ic_mark else R.drawable.ic_notice_warning, if (passed) c.palette.success else c.palette.textSecondary, 20f)
            c.text(c.context.getString(if (passed) passedText else pendingText), AppTypography.BODY)
        }
    }
}

/** Opens what an intent names, from any context; false when nothing can. */
internal fun Context.startOutside(intent: Intent): Boolean = try {
    // NEW_TASK lets this start from a non-activity context such as the application. Only
    // ActivityNotFoundException is caught, so any other failure still reaches the caller.
    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: ActivityNotFoundException) {
    false
}

/** A message to support at [email], with [body] when given. */
internal fun Context.writeToSupport(email: String, body: String? = null) {
    // SENDTO with a mailto: URI leaves only mail apps as handlers. The body extra is added only
    // when one is given, and the Boolean result is dropped, so with no mail app nothing happens.
    startOutside(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")).apply { if (body != null) putExtra(Intent.EXTRA_TEXT, body) })
}

/** Opens the system's mobile-data roaming settings (kind 2), or the settings when there are none. */
class ContextLambda(private val context: Context, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Tries the roaming screen first and falls back to the general settings screen; if neither
        // opens, the click does nothing.
        if (!context.startOutside(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))) context.startOutside(Intent(Settings.ACTION_SETTINGS))
        return Unit
    }
}

/** Writes to support from the connection check (kind 14), the check's outcome in the message. */
class ContextActionLambda(private val context: Context, private val controller: ConnectionController, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // The steps are read when the button is pressed, so the message carries the latest check;
        // for example, Passed, Passed, Pending is sent as "Passed / Passed / Pending".
        val steps = controller.steps.value
        context.writeToSupport(
            ContactInfoDefaults.withDefaults(controller.contact).supportEmail,
            listOf(steps.profileInstalled, steps.networkAttached, steps.trafficFlowing).joinToString(" / "),
        )
        return Unit
    }
}

/** Opens the About page's terms (kind 2), privacy (3) or support (4) link. */
class LinkClickLambda(private val context: Context, private val about: State, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // The state must hold an AboutInfo; anything else throws ClassCastException.
        val info = about.value as AboutInfo
        // Any kind other than 2 or 3 falls through to the support link.
        val url = when (kind.toInt()) {
            2 -> info.termsUrl
            3 -> info.privacyUrl
            else -> info.supportUrl
        }
        context.startOutside(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        return Unit
    }
}

/** The version row's click (kind 27): the row shows the version, nothing more to do. */
class SimpleLambda(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any = Unit
}

/** `ConnectionController::load` as the diagnostics' refresh action (kind 8). */
class MethodReference(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) : () -> Any?, CallableRef {
    /**
     * The receiver must be a ConnectionController; each invocation reruns its load, which replaces
     * the steps the diagnostics show.
     */
    override fun invoke(): Any {
        (receiver as ConnectionController).load()
        return Unit
    }
}

/** What a list-content lambda adds (each an item's composable), shown in order by [render]. */
class ItemCollector {
    /**
     * Items appear in the order they were added, so render has to run after the list-content
     * lambda has filled this list.
     */
    @JvmField
    val items = ArrayList<Any>()

    fun render(host: ItemHost, composer: Any, changed: Int) {
        val c = composer as Composer
        // Each item is drawn inside its own group, keyed by its index and closed before the next
        // one opens, and is called with the composer and a changed value of 0. An item that is not
        // a Function2 throws ClassCastException.
        host.column(c) {
            @Suppress("UNCHECKED_CAST")
            items.forEachIndexed { i, item ->
                c.startMovableGroup(-1007652353, i)
                (item as Function2<Any?, Any?, Any?>)(c, 0)
                c.endGroup()
            }
        }
    }
}

/** Where an ItemCollector's items go: [column] lays them out. */
fun interface ItemHost {
    fun column(composer: Composer, content: () -> Unit)
}

/** The profile's information cards, in order. */
enum class InfoSection(@JvmField val icon: Int, @JvmField val title: Int) {
    /**
     * The declaration order is the order the cards appear, because ENTRIES lists the constants in
     * that order.
     */
    Compatibility(R.drawable.ic_smartphone, R.string.plan_check_compatibility),
    Connection(R.drawable.ic_status_installing, R.string.profile_connection),
    About(R.drawable.ic_info, R.string.about_title);

    companion object {
        @JvmField
        val ENTRIES: List<InfoSection> = entries
    }
}

/** An information card's content: its icon and title (kind 24). */
class SectionLambda(private val section: InfoSection, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        c.row(padding(16f, 14f), 14f) {
            c.icon(section.icon, c.palette.accent)
            c.text(c.context.getString(section.title), AppTypography.BODY)
        }
        return Unit
    }
}

/** Opens an information card's section (kind 12). */
class SectionClickLambda(private val profile: ProfileModel, private val section: InfoSection, private val selected: MutableState, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any {
        // Writing the shared state is what opens the section; choosing the section that is already
        // selected leaves the state as it is.
        selected.value = section
        return Unit
    }
}

object InfoCards {
    /** A clickable card around [content]. */
    @JvmStatic
    fun card(content: Any, onClick: Function0<*>, modifier: Any?, shape: Any?, selected: Boolean, colors: Any?, border: Any?, composer: Any, changed: Int, defaults: Int) {
        val c = composer as Composer
        // The caller's modifier is applied first, then full width, the 16/4 outer padding, the
        // rounded surface background and finally the click.
        val card = Modifier.of(modifier).then(Sizes.FILL_WIDTH).then(Modifier.Padding(16f, 4f, 16f, 4f))
            .then(Modifier.Background(c.palette.surface, CornerShapes.rounded(12f))).clickable(onClick)
        c.box(card, BoxAlign.CENTER_START) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(c, 0)
        }
    }
}

/** Picks a destination from its card (kind 8). */
class ProductClickLambda(private val onSelect: UnaryCallback, private val destination: Destination, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any = onSelect.apply(destination)
}

/*
 * Builds the parts of the eSIM installation screen as composable lambda objects drawn on the app's
 * Composer: a header or confirmation-code body, the title and subtitle, the manual-entry rows,
 * fixed gaps and section titles, and the share and support click handlers. SectionState and
 * SectionConfig carry the eSIM, its activation and the support contact into these parts. Each part
 * reads its inputs when it is invoked, so a change to subtitle's value shows at the next
 * composition.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.veltetor.R

// The eSIM installation screen's sections (BitmapSectionContent lays them out) and its actions.

/** The eSIM being installed and what its phone needs (InstallationShareSection's AppState). */
class SectionState(@JvmField val profile: EsimProfile, @JvmField val activation: Activation)

/** Who to write to for help, and the confirmation code the download asks for, if any (InstallationShareSection's SupportContact). */
class SectionConfig(@JvmField val contact: ContactInfo, @JvmField val confirmationCode: String?) {
    /** Whether the confirmation-code section is shown. */
    fun isEnabled() = confirmationCode != null

    /**
     * Derived from withDefaults(contact) on every read rather than stored.
     */
    val supportEmail: String get() = ContactInfoDefaults.withDefaults(contact).supportEmail
}

/**
 * The !! throws when the clipboard service is unavailable; label is the clip's description, not
 * the pasted text.
 */
internal fun Context.copyText(label: String, text: String) =
    getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, text))

/** The header (kind 2: the eSIM's flag, destination and status) or the confirmation code (kind 3). */
class SectionBody(private val first: Any, private val second: Any, private val palette: AppPalette, private val kind: Byte, flag: Boolean) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // Any kind other than 2 takes the code branch, not only 3.
        if (kind.toInt() == 2) {
            val profile = (first as SectionState).profile
            c.row(padding(20f, 12f), 12f) {
                EsimUi.flag(profile.destination, 0f, c, 0, 2)
                c.column {
                    c.text((second as PlanTextFormatter).destinationName(profile.destination), AppTypography.HEADLINE)
                    EsimUi.statusBadge(profile.status, c, 0)
                }
            }
        } else {
            // Here first must be a State that holds a String.
            c.text((first as State).value as String, AppTypography.HEADLINE, modifier = padding(20f, 8f))
        }
        return Unit
    }
}

/** The screen's title and, under it, [subtitle]'s text. */
class TitleSection(private val showTitle: Boolean, private val context: Context, private val code: String, private val config: SectionConfig, private val subtitle: MutableState) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        c.column(padding(20f, 4f), 4f) {
            if (showTitle) c.text(context.getString(R.string.widget_install_title), AppTypography.HEADLINE)
            // Read during composition, so an empty string hides the subtitle line.
            val text = subtitle.value as String
            if (text.isNotEmpty()) c.text(text, AppTypography.BODY, c.palette.textSecondary)
        }
        return Unit
    }
}

/** What to type in when the QR code can't be scanned: SM-DP+ address, matching id and the whole code; a tap copies one. */
class DetailsSection(private val state: SectionState, private val context: Context, private val code: String, private val palette: AppPalette) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // The third row shows code as it was given, separately from activation's own fields.
        val rows = listOf(
            R.string.installation_smdp to state.activation.smdpAddress,
            R.string.installation_matching_id to state.activation.matchingId,
            R.string.installation_code to code,
        )
        for ((label, value) in rows) {
            val name = context.getString(label)
            // Each row's click captures its own name and value, and the label's text names the
            // clip.
            c.column(Modifier.of(Sizes.FILL_WIDTH).clickable({ context.copyText(name, value) }).then(Modifier.Padding(20f, 10f, 20f, 10f)), 2f) {
                c.text(name, TextDefaults.labelStyle, palette.textSecondary)
                c.text(value, AppTypography.BODY)
            }
        }
        return Unit
    }
}

/** The installation screen's section gaps and titles, and the compatibility rows' device-id label. */
object InstallSections {
    /**
     * Every call makes a new lambda under the same key; the box is 16 high and has no content.
     */
    private fun gap() = ComposableLambdaFn(-1430391711, true, { _: Any?, c: Any?, _: Any? -> (c as Composer).box(Sizes.height(null, 16f)) {} })

    /**
     * The string id doubles as the lambda key, so each title's key differs.
     */
    private fun title(text: Int) = ComposableLambdaFn(text, true, { _: Any?, composer: Any?, _: Any? ->
        val c = composer as Composer
        c.text(c.context.getString(text), TextDefaults.labelStyle, c.palette.textSecondary, padding(20f, 8f))
    })

    /**
     * Built once when the object is first used; every gap is its own instance.
     */
    @JvmField val imageGap = gap()
    @JvmField val imageTitle = title(R.string.installation_section_qr)
    @JvmField val detailsGap = gap()
    @JvmField val detailsTitle = title(R.string.installation_section_manual)
    @JvmField val contextGap = gap()
    @JvmField val contextTitle = title(R.string.installation_section_steps)
    @JvmField val footerGap = gap()
    @JvmField val footerTitle = title(R.string.installation_section_confirmation)
    @JvmField val shareGap = gap()
    @JvmField val shareTitle = title(R.string.installation_section_share)

    /**
     * Takes two arguments, unlike the three taken by the gaps and titles.
     */
    @JvmField
    val deviceIdLabel = ComposableLambdaFn(-689804216, true, { composer: Any?, _: Any? ->
        val c = composer as Composer
        c.text(c.context.getString(R.string.compatibility_device_id), TextDefaults.labelStyle)
    })
}

/** Shares [message] through the apps that take text. */
class ShareClick(private val context: Context, private val message: String) : ClickHandler {
    override fun invoke(): Any {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        // The user picks the receiving app each time, and no chooser title is given.
        context.startOutside(Intent.createChooser(send, null))
        return Unit
    }
}

/** Writes to support (kind 23, from the installation screen). */
class SupportClick(private val context: Context, private val config: SectionConfig, private val kind: Byte) : ClickHandler {
    override fun invoke(): Any {
        // The address is resolved at click time through the config's defaults.
        context.writeToSupport(config.supportEmail)
        return Unit
    }
}

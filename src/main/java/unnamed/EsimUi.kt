/*
 * Composable pieces of the eSIM screens and the helpers they share: a flag from a country code,
 * plan and title texts, a status label, remaining data and days, the details rows and a QR code
 * bitmap. The small classes after the object are callables that drawing code holds and invokes
 * with a composer. Each one dispatches straight to one piece of drawing or one view model call.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.veltetor.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.Duration
import java.time.Instant
import kotlin.math.ceil

// The "My eSIMs" screens and the composables they and the app's eSIM pieces call.

object EsimUi {
    /** The destination's flag (a world sign for a region or the world) in a 32 dp box. */
    @JvmStatic
    fun flag(destination: Destination, size: Float, composer: Any, changed: Int, defaults: Int) {
        val c = composer as Composer
        val area = destination.area
        // Only a two-letter country code makes a flag; regions, the world and any other code get
        // the fixed sign in the else branch.
        val flag = if (area is Country && area.isoCode.length == 2) {
            // Each uppercased letter is shifted from one fixed code point by its distance from A,
            // and the two results together draw as a flag. Example: "tr" gives offsets 19 and 17.
            area.isoCode.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        } else {
            "\uD83C\uDF0D"
        }
        // A size of zero or less falls back to 22 sp; the box stays 32 by 32 whatever the text
        // size.
        c.box(Modifier.Size.exact(32f, 32f)) { c.text(flag, TextStyle(0L, ResourceUnits.sp(if (size > 0f) size else 22f), null, 0L, 0L)) }
    }

    /** The eSIM as its list row calls it: destination and data, e.g. "Турция · 5 ГБ". */
    @JvmStatic
    fun title(labels: PlanTextFormatter, profile: EsimProfile): String =
        labels.destinationName(profile.destination) + " · " + dataText(labels, profile.plan)

    /**
     * Daily data wins over total when both are set; with neither set, the plan reads as unlimited.
     */
    private fun dataText(labels: PlanTextFormatter, plan: EsimPlan): String = when {
        plan.dailyBytes != null -> labels.resources.getString(R.string.plan_data_per_day, labels.formatDataVolume(plan.dailyBytes))
        plan.totalBytes != null -> labels.formatDataVolume(plan.totalBytes)
        else -> labels.resources.getString(R.string.plan_data_unlimited)
    }

    /** A status as a small coloured label. */
    @JvmStatic
    fun statusBadge(status: EsimStatus, composer: Any, changed: Int) {
        val c = composer as Composer
        // Active and installed get the success colour, used-up or ended states warn, and the rest
        // are grey.
        val color = when (status) {
            EsimStatus.Active, EsimStatus.Installed -> c.palette.success
            EsimStatus.Depleted, EsimStatus.Expired, EsimStatus.Cancelled -> c.palette.warning
            else -> c.palette.textSecondary
        }
        // The label is taken from a string array by the enum's ordinal, so the array must list the
        // nine states in declaration order.
        c.text(c.context.resources.getStringArray(R.array.esim_status)[status.ordinal], TextDefaults.labelStyle, color)
    }

    /** Days from now until [expiresAt], rounded up; null when unknown. */
    fun daysLeft(expiresAt: Instant?, now: Instant): Int? =
        expiresAt?.let { maxOf(0, ceil(Duration.between(now, it).toMinutes() / 1440.0).toInt()) }

    /** What is left of the eSIM's data and days. */
    fun usageCard(profile: EsimProfile, labels: PlanTextFormatter, composer: Composer) = composer.column(padding(20f, 12f), 4f) {
        val remaining = profile.usage?.remainingBytes
        val data = dataText(labels, profile.plan)
        // With a known remainder, the headline shows the remaining amount together with the plan's
        // data; otherwise only the plan's data shows.
        composer.text(if (remaining == null) data else composer.context.getString(R.string.esims_remaining_of, labels.formatDataVolume(remaining), data), AppTypography.HEADLINE)
        // daysLeft divides the whole minutes left by 1440, rounds up and clamps at 0. Examples: 25
        // hours gives 2, 30 minutes gives 1, and an hour ago gives 0.
        val days = daysLeft(profile.expiresAt, Instant.now())
        // getQuantityString picks the plural form by days and fills it with the same number.
        if (days != null) composer.text(composer.context.resources.getQuantityString(R.plurals.esims_days_left, days, days), AppTypography.BODY, composer.palette.textSecondary)
        if (profile.isCached) composer.text(composer.context.getString(R.string.esims_offline), AppTypography.CAPTION, composer.palette.textSecondary)
    }

    /** The eSIM's ICCID and networks, then what can be done with it. */
    @JvmStatic
    fun detailsSection(details: EsimDetails, viewModel: EsimViewModel, composer: Any, changed: Int) {
        val c = composer as Composer
        // The ICCID and networks rows appear only when there is something to show; the three
        // action rows always appear.
        if (details.iccid != null) SettingsUi.settingsItem(R.drawable.ic_sim_card, "ICCID", details.iccid, null, false, null, c, 0, 0)
        if (details.networks.isNotEmpty()) {
            SettingsUi.settingsItem(R.drawable.ic_notice_networks, c.context.getString(R.string.esims_networks), details.networks.joinToString(), null, false, null, c, 0, 0)
        }
        Dividers.divider(0f, c, 0, 0)
        ActionButtons.actionRow(R.drawable.ic_guide, c.context.getString(R.string.esims_install), false, viewModel::install, c, 0)
        ActionButtons.actionRow(R.drawable.ic_status_installing, c.context.getString(R.string.esims_reissue), false, viewModel::reissue, c, 0)
        ActionButtons.actionRow(R.drawable.ic_location_off, c.context.getString(R.string.esims_hide), false, viewModel::hide, c, 0)
    }

    /** The QR code a phone scans to download the eSIM with [code]. */
    fun qrCode(code: String, size: Int = 512): Bitmap {
        // The matrix is requested at size by size, so it has one cell per pixel.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size)
        // Index i maps to column i mod size and row i div size, which matches the row-major order
        // that createBitmap reads. Example: with 512, index 513 is column 1 of row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}

/** `EsimViewModel::setPinned` as ComposeLambda (kind 4) hands it to the widget switch. */
class n(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) : mc1, ReflectedFunction {
    /**
     * Casts its argument to Boolean and passes it to setPinned; a non-Boolean argument throws
     * ClassCastException.
     */
    override fun h(p1: Any?): Any {
        (receiver as EsimViewModel).setPinned(p1 as Boolean)
        return Unit
    }
}

/** Lines of text, the first as the title (kind 2: a top-up package in its card). */
class ListItemsContent(private val lines: List<*>, private val kind: Byte) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        c.column(null, 2f) {
            // The first line is body text and later lines are captions in the secondary text
            // colour.
            lines.forEachIndexed { i, line ->
                c.text(line.toString(), if (i == 0) AppTypography.BODY else AppTypography.CAPTION, if (i == 0) 0L else c.palette.textSecondary)
            }
        }
        return Unit
    }
}

/** Copies the device id (kind 5) to the clipboard. */
class DeviceIdAction(private val context: Context, private val id: MutableState, private val kind: Byte) : ClickHandler {
    override fun invoke(): Any {
        // Copies the state's current value, so a changed id is what reaches the clipboard.
        context.copyText("device id", id.value as String)
        return Unit
    }
}

/** The device id in the compatibility rows: its label over the (shortened) id (kind 2). */
class IdTextContent(private val palette: AppPalette, private val id: String, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).text(id, TextDefaults.valueStyle, palette.textSecondary, maxLines = 1)
        return Unit
    }
}

/** The copy button's icon and its word. */
class ActionIconContent(private val tint: Long) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        // Icon and word sit in one row, 6 apart, and share the same tint.
        c.row(spacing = 6f) {
            c.icon(R.drawable.ic_mark, tint)
            c.text(c.context.getString(R.string.compatibility_copy), AppTypography.BODY, tint)
        }
        return Unit
    }
}

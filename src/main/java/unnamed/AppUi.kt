/*
 * Gives the screens short Composer extensions for column, row, box, text and icon. It builds the
 * shared rows, dividers, action buttons, product cards and notices from them, coloured from the
 * palette provided in the composition. Every layout helper turns its content into a two-argument
 * slot, and the public objects cast their Any composer back to Composer.
 */
package unnamed

// The app's own small composables shared by its screens, and the layout helpers they are written with.

internal fun Composer.column(modifier: Any? = null, spacing: Float = 0f, align: Any = BoxAlign.START, content: () -> Unit) =
    layout(ColumnPolicy(SpacedByArrangement(spacing, null), align), modifier, ComposeScope.INSTANCE, slot(content))

internal fun Composer.row(modifier: Any? = null, spacing: Float = 0f, align: Any = BoxAlign.CENTER_VERTICALLY, content: () -> Unit) =
    layout(RowPolicy(SpacedByArrangement(spacing, null), align), modifier, ComposeScope.INSTANCE, slot(content))

internal fun Composer.box(modifier: Any? = null, align: Any = BoxAlign.CENTER, content: () -> Unit) =
    layout(BoxPolicy(align, false), modifier, ComposeScope.INSTANCE, slot(content))

/**
 * Adapts a no-argument content block to the two-argument lambda that layout takes; both arguments
 * are ignored.
 */
private fun slot(content: () -> Unit) = { _: Any?, _: Any? -> content() }

internal fun Composer.text(text: String, style: Any? = null, color: Long = 0L, modifier: Any? = null, maxLines: Int = 0) =
    Texts.text(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, maxLines, 0, style, this, 0, 0, 0)

internal fun Composer.icon(res: Int, tint: Long, size: Float = 24f) =
    ComposeUi.icon(ImagePainter(res, null), null, Modifier.Size.exact(size, size), tint, this)

/**
 * Reads the palette supplied by the nearest provider, or the light one when none did.
 */
internal val Composer.palette get() = consume(AppTheme.localPalette) as AppPalette

internal fun padding(horizontal: Float, vertical: Float, modifier: Any? = Sizes.FILL_WIDTH) = Paddings.paddingSymmetric(modifier, horizontal, vertical)

internal fun Modifier.clickable(onClick: Function0<*>?) = then(Modifier.Clickable(onClick, true))

/** A row of an icon and [title], with [value] after it; clickable when [onClick] is given. */
private fun Composer.iconRow(icon: Int, title: String, value: String?, tint: Long, titleColor: Long, onClick: Function0<*>?) =
    row(Modifier.of(Sizes.FILL_WIDTH).clickable(onClick).then(Modifier.Padding(20f, 14f, 20f, 14f)), 14f) {
        icon(icon, tint)
        text(title, AppTypography.BODY, titleColor, ComposeScope.INSTANCE.weight(null, 1f, true))
        if (value != null) text(value, AppTypography.BODY, palette.textSecondary)
    }

object Dividers {
    /** A hairline across the width, [inset] dp in from the start. */
    @JvmStatic
    fun divider(inset: Float, composer: Any, changed: Int, defaults: Int) {
        val c = composer as Composer
        // The outer box's start padding insets the line; the inner box is the strip, one high, in
        // its background colour.
        c.box(Modifier.Padding(inset, 0f, 0f, 0f)) {
            c.box(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Size.exact(Float.NaN, 1f)).then(Modifier.Background(ColorValue.of(0x1F000000), null))) {}
        }
    }
}

object ActionButtons {
    /** An action: its icon and label, in the accent colour when [highlighted]. */
    @JvmStatic
    fun actionRow(icon: Int, label: String, highlighted: Boolean, onClick: Function0<*>, composer: Any, changed: Int) {
        val c = composer as Composer
        // When not highlighted, the title colour is 0L and the icon uses textSecondary; when
        // highlighted, both use the accent.
        val color = if (highlighted) c.palette.accent else 0L
        c.iconRow(icon, label, null, if (highlighted) color else c.palette.textSecondary, color, onClick)
    }

    /** A destination's card: its flag, name and starting price (ComposeLambda's kind 9). */
    @JvmStatic
    fun productCard(destination: Destination, onClick: Function0<*>, selected: Boolean, composer: Any, changed: Int) {
        val c = composer as Composer
        c.row(Modifier.of(Sizes.FILL_WIDTH).clickable(onClick).then(Modifier.Padding(16f, 12f, 16f, 12f))) {
            // The card's content comes from ComposeLambda kind 9, with a formatter over the
            // current resources.
            ComposeLambda(destination, PlanTextFormatter(c.context.resources), 9).e(ComposeScope.INSTANCE, c, 0)
        }
    }
}

object SettingsUi {
    /** A settings row: icon, title and its current [value]. */
    @JvmStatic
    fun settingsItem(icon: Int, title: String, value: String?, trailing: Any?, destructive: Boolean, onClick: Function0<*>?, composer: Any, changed: Int, defaults: Int) {
        val c = composer as Composer
        // A destructive item's title takes the palette's warning colour; other items pass 0L, like
        // an unhighlighted action.
        c.iconRow(icon, title, value, c.palette.textSecondary, if (destructive) c.palette.warning else 0L, onClick)
    }

    @JvmStatic
    fun spacedDivider(inset: Float, composer: Any, changed: Int, defaults: Int) = Dividers.divider(inset, composer, changed, defaults)

    @JvmStatic
    fun noticeText(text: String, composer: Any, changed: Int) {
        val c = composer as Composer
        // The text uses the caption style in textSecondary, padded 20 horizontally and 10
        // vertically across the full width.
        c.text(text, AppTypography.CAPTION, c.palette.textSecondary, padding(20f, 10f))
    }
}

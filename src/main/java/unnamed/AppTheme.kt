/*
 * Defines the light and dark palettes and derives the palette in use from a theme mode and an
 * accent. It exposes that palette and a Material colour scheme as composition locals whose
 * defaults are light.
 */
package unnamed

/**
 * The app's colours, light or dark; [accent] follows the chosen accent colour. (ScreenLambda names
 * this AppColors, BitmapSectionContent and ComposeLambda IdeaData, InstallationShareSection ThemeConfig.)
 */
class AppPalette(
    @JvmField val accent: Long,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val textSecondary: Long,
    @JvmField val warning: Long,
    @JvmField val success: Long,
) {
    companion object {
        @JvmField
        val LIGHT = AppPalette(argb(0xFFE8604C), argb(0xFFF6F7F9), argb(0xFFFFFFFF), argb(0xFF6B7280), argb(0xFFC2410C), argb(0xFF15803D))

        @JvmField
        val DARK = AppPalette(argb(0xFFFF7A66), argb(0xFF111317), argb(0xFF1B1E24), argb(0xFF9CA3AF), argb(0xFFF59E0B), argb(0xFF22C55E))

        /** The palette of [theme] (System following the night mode of [context]) with [accent]. */
        fun of(context: android.content.Context, theme: ThemeMode, accent: StatusColor): AppPalette {
            // && binds tighter than ||, and infix and binds tighter than ==. So dark means Dark,
            // or System when uiMode's night bits equal UI_MODE_NIGHT_YES; Light, or System in day
            // mode, gives the light base.
            val dark = theme == ThemeMode.Dark || theme == ThemeMode.System &&
                context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
            val base = if (dark) DARK else LIGHT
            // Only the accent varies with the choice; every other colour comes from the base
            // palette.
            return AppPalette(if (dark) accent.darkColor else accent.lightColor, base.background, base.surface, base.textSecondary, base.warning, base.success)
        }

        /** The packed Compose colour of an ARGB value. */
        fun argb(value: Long) = ColorValue.of(value.toInt())
    }
}

object AppTheme {
    /** The palette the screens draw with; the root screen provides it. */
    @JvmField
    val localPalette = ProvidableLocal({ AppPalette.LIGHT } as () -> Any)
}

/** Material's colour scheme as ScreenLambda reads it (primary: the accent). */
class ColorPalette(@JvmField val primary: Long)

object PaletteLocals {
    @JvmField
    val LOCAL_PALETTE = ProvidableLocal({ ColorPalette(AppPalette.LIGHT.accent) } as () -> Any)
}

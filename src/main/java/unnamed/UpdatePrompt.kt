/*
 * Draws two overlays from collected session state: an update dialog while cooldown holds an
 * UpdateConfig, and an announcement bar while announcement holds text. Each draws nothing while
 * its state is null.
 */
package unnamed

import app.veltetor.R

/** What the session asks of the user over every screen: an app update ([SessionManager.cooldown]) and the config's announcement. */
object UpdatePrompt {
    /**
     * The update the config asks for: "update" opens the store page (DeferredAction kind 4); a soft one
     * can be put off ("later", or dismissed: ReloadAction kind 20), a hard one can't.
     */
    @JvmStatic
    fun dialog(session: SessionManager, navigator: Navigator, composer: Composer) {
        val update = composer.collectAsState(session.cooldown).value as UpdateConfig? ?: return
        // Only Soft counts as soft; every other mode gets the hard text and no later button.
        val soft = update.mode == UpdateKind.Soft
        // One ReloadAction serves both the dialog's dismiss argument and the later button, so both
        // act the same.
        val later = ReloadAction(session, 20.toByte())
        // For a hard update, the dismiss argument is an empty lambda that only returns Unit.
        DialogWindow.show(composer, if (soft) later else { kotlin.Unit }, android.view.Gravity.CENTER, { c: Any?, _: Any? ->
            val cc = c as Composer
            val context = cc.context
            cc.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Background(cc.palette.surface, FoundationShapes.a(24f))).then(Modifier.Padding(24f, 24f, 24f, 16f)), 12f) {
                cc.text(context.getString(R.string.update_title), TypeScaleTokens.b)
                cc.text(context.getString(if (soft) R.string.update_soft_text else R.string.update_hard_text), TypeScaleTokens.f, cc.palette.textSecondary)
                // The update button appears for every mode; a soft update adds the later button
                // below it.
                CheckoutComposables.c(context.getString(R.string.update_action), false, false, DeferredAction(context, navigator, 4), cc, 0, 0)
                if (soft) CheckoutComposables.c(context.getString(R.string.update_later), false, true, later, cc, 0, 0)
            }
        })
    }

    /** The config's announcement, until dismissed (ReloadAction kind 22). */
    @JvmStatic
    fun announcement(session: SessionManager, composer: Composer) {
        val text = composer.collectAsState(session.announcement).value as String? ?: return
        composer.row(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Background(composer.palette.surface, null)).then(Modifier.Padding(20f, 10f, 8f, 10f)), 8f) {
            // Weight 1 lets the text take the row's spare width, which keeps the close button at
            // the end.
            composer.text(text, TypeScaleTokens.f, modifier = ComposeScope.INSTANCE.weight(null, 1f, true))
            ButtonComposables.g(ReloadAction(session, 22.toByte()), null, true, null, { _: Any?, c: Any?, _: Any? ->
                (c as Composer).text(c.context.getString(R.string.common_close))
            }, composer as id1, 0, 0)
        }
    }
}

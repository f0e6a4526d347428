/*
 * Draws the eSIM tab as one of three views, chosen from the view model's selected and installing
 * flows: the list, one eSIM's details, or its install page. It also draws the compatibility rows.
 * Outside requests, an intent's eSIM id and a picked top-up, arrive through state flows and are
 * consumed in side effects that clear them, so each acts once.
 */
package unnamed

import android.graphics.Bitmap
import app.veltetor.R
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

/** The "My eSIMs" tab and the compatibility rows, as the navigation host shows them. */
object EsimScreens {
    /**
     * The user's eSIMs; once one is opened ([EsimViewModel.open]), its details, or how to install it.
     * [contact] is the session's support contact; [onBuyTopUp] starts the checkout of the top-up picked.
     * An eSIM an intent asked for (LaunchIntentHandler) is opened here.
     */
    @JvmStatic
    fun esims(viewModel: EsimViewModel, contact: ContactInfo, onBuyTopUp: (ContentData) -> Unit, composer: Composer) {
        val c = composer
        val requested = c.collectAsState(LaunchIntentHandler.esimToOpen).value as String?
        if (requested != null) {
            c.sideEffect {
                // Clearing the request before opening makes it act once; the next recomposition
                // reads null and skips this block.
                LaunchIntentHandler.esimToOpen.value = null
                viewModel.open(requested)
            }
        }
        val picked = c.collectAsState(viewModel.topUpRoute).value as ViewState?
        if (picked != null) {
            // compareAndSet clears the route only if it still holds this pick, so repeated side
            // effects for one pick start the checkout once.
            c.sideEffect { if (viewModel.topUpRoute.compareAndSet(picked, null)) onBuyTopUp(picked.content as ContentData) }
        }
        val selected = c.collectAsState(viewModel.selected).value as EsimProfile?
        val installing = c.collectAsState(viewModel.installing).value as Boolean
        // System back leaves an opened eSIM (or its install page) a level at a time, as the back row does.
        BackHandlers.G(selected != null, { viewModel.back() }, c as id1, 0, 0)
        // Keyed on the context, so the formatter is rebuilt only when the context changes.
        val labels = c.remember(arrayOf(c.context)) { PlanTextFormatter(c.context.resources) } as PlanTextFormatter
        c.column(Modifier.Fill(1f, 1f).then(Modifier.Background(c.palette.background, null))) {
            // Group keys 0, 1 and 2 for list, details and install keep each view's remembered
            // state apart, so switching views never reuses another view's slots.
            val key = if (selected == null) 0 else if (installing) 2 else 1
            c.startGroup(key)
            when {
                selected == null -> list(viewModel, labels, c)
                installing -> install(viewModel, selected, labels, contact, c)
                else -> details(viewModel, selected, labels, c)
            }
            c.endGroup()
            // Drawn under whichever view is shown; message holds a string resource id, or null
            // when there is nothing to say.
            val message = c.collectAsState(viewModel.message).value as Int?
            if (message != null) c.text(c.context.getString(message), AppTypography.BODY, c.palette.warning, padding(20f, 12f))
        }
    }

    private fun list(viewModel: EsimViewModel, labels: PlanTextFormatter, c: Composer) {
        c.text(c.context.getString(R.string.esims_title), AppTypography.HEADLINE, modifier = padding(20f, 16f))
        @Suppress("UNCHECKED_CAST")
        val profiles = c.collectAsState(viewModel.profiles).value as List<EsimProfile>?
        val failed = c.collectAsState(viewModel.failed).value as Boolean
        when {
            // The error and its refresh button show only when there is nothing to list; with
            // cached profiles, the list shows instead.
            profiles.isNullOrEmpty() && failed -> {
                c.text(c.context.getString(R.string.common_error_title), AppTypography.BODY, modifier = padding(20f, 8f))
                ActionButtons.actionRow(R.drawable.ic_status_installing, c.context.getString(R.string.connection_refresh), true, { viewModel.load(true) }, c, 0)
            }
            // Null means not loaded yet, while an empty list means loaded with no eSIMs.
            profiles == null -> c.text(c.context.getString(R.string.esims_loading), AppTypography.BODY, c.palette.textSecondary, padding(20f, 8f))
            profiles.isEmpty() -> c.text(c.context.getString(R.string.esims_empty), AppTypography.BODY, c.palette.textSecondary, padding(20f, 8f))
            else -> {
                // A single cached profile is enough to show the offline note above the list.
                if (profiles.any { it.isCached }) c.text(c.context.getString(R.string.esims_offline), AppTypography.CAPTION, c.palette.textSecondary, padding(20f, 4f))
                ListScope.lazyList(true, ComposeScope.INSTANCE.weight(null, 1f, true), null, { scope: ListScope ->
                    for (profile in profiles) {
                        // Items are keyed by eSIM id, so rows keep their state when the list
                        // reorders.
                        scope.item(profile.id, null, ComposableLambdaFn(-1886236342, true, { _: Any?, composer: Any?, _: Any? ->
                            Checks.l({ viewModel.open(profile.id) }, null, 0f, 56f, false, false, ComposeLambda(profile, labels, 0), composer!!, 0, 0)
                        }))
                    }
                }, c)
            }
        }
    }

    private fun backRow(viewModel: EsimViewModel, c: Composer) =
        c.text("← " + c.context.getString(R.string.common_back), AppTypography.BODY, c.palette.accent,
            Modifier.of(Sizes.FILL_WIDTH).clickable(viewModel::back).then(Modifier.Padding(20f, 14f, 20f, 14f)))

    /**
     * A scrolling column over the rest of the height holding, in order: the back row, the header,
     * usage, a button that loads top-ups, one card per top-up offered, then the details and widget
     * rows. Top-up picks go through a screen state keyed on the profile, whose route is the
     * topUpRoute that esims watches.
     */
    private fun details(viewModel: EsimViewModel, profile: EsimProfile, labels: PlanTextFormatter, c: Composer) =
        c.column(ComposeScope.INSTANCE.weight(null, 1f, true).then(Modifier.Scroll(true))) {
            // The eSIM as its top-up rows' picks (DeferredAction's default kind) find it: ready.
            val screen = c.remember(arrayOf(profile)) { ScreenState(viewModel.topUpRoute, MutableStateFlow(ReadyValue(profile)), profile.id, null, null, null, null) } as ScreenState
            backRow(viewModel, c)
            ComposeLambda(profile, labels, 0).e(ComposeScope.INSTANCE, c, 0)
            EsimUi.usageCard(profile, labels, c)
            ComposeLambda(profile, { viewModel.loadTopUps() }, 2).e(ComposeScope.INSTANCE, c, 0)
            // An error shows its message in place of cards; any other value draws nothing here.
            when (val topUps = c.collectAsState(viewModel.topUps).value) {
                is TopUps -> for (topUp in topUps.topUps) {
                    // The validity text comes first, so it becomes the card's title and the price
                    // its caption; a price that is not a number makes BigDecimal throw.
                    val lines = arrayListOf(labels.validityDaysText(topUp.validity), labels.formatPrice(Price(BigDecimal(topUp.price), topUp.currency)))
                    ComposeLambda(DeferredAction(screen, topUp, 14), lines, 5).e(ComposeScope.INSTANCE, c, 0)
                }
                is TopUpsError -> c.text(topUps.message, AppTypography.BODY, c.palette.warning, padding(20f, 8f))
            }
            ComposeLambda(profile, viewModel, 3).e(ComposeScope.INSTANCE, c, 0)
            ComposeLambda(viewModel, c.palette, 4).e(ComposeScope.INSTANCE, c, 0)
        }

    private fun install(viewModel: EsimViewModel, profile: EsimProfile, labels: PlanTextFormatter, contact: ContactInfo, c: Composer) {
        backRow(viewModel, c)
        // Activation is null until the view model has fetched it, and until then the page shows
        // only the loading text.
        val activation = c.collectAsState(viewModel.activation).value as Activation?
        if (activation == null) {
            c.text(c.context.getString(R.string.esims_loading), AppTypography.BODY, c.palette.textSecondary, padding(20f, 8f))
            return
        }
        val code = activation.activationCode()
        // Keyed on the code, so the QR bitmap is encoded once per activation code, not on every
        // recomposition.
        val bitmap = c.remember(arrayOf(code)) { EsimUi.qrCode(code) } as Bitmap
        // Keyed on the eSIM id, so the subtitle keeps its first text while the same eSIM stays
        // open.
        val subtitle = c.remember(arrayOf(profile.id)) { StateRef(EsimUi.title(labels, profile)) } as StateRef
        val caption = c.remember(arrayOf(activation)) { StateRef(activation.confirmationCode.orEmpty()) } as StateRef
        val sections = BitmapSectionContent(
            bitmap, SectionConfig(contact, activation.confirmationCode), SectionState(profile, activation), labels, c.palette,
            true, c.context, code, subtitle, caption,
        )
        ListScope.lazyList(true, ComposeScope.INSTANCE.weight(null, 1f, true), null, sections, c)
    }

    /** Whether this phone takes an eSIM, and its device id (what support asks for) with a copy button. */
    @JvmStatic
    fun compatibility(navigator: Navigator, deviceId: String, composer: Composer) {
        // Held as state keyed on the id, so the copy action reads the current id.
        val id = composer.remember(arrayOf(deviceId)) { StateRef(deviceId) } as StateRef
        composer.column(Sizes.FILL_WIDTH) {
            EsimCompatibilityContent(navigator, composer.palette, composer.palette.textSecondary, composer.context, id)
                .invoke(ComposeScope.INSTANCE, composer, 0)
        }
    }
}

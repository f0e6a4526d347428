/*
 * Holds the small function objects that the catalogue, plan and checkout screens pass as callbacks
 * and composable bodies. Most of them carry a kind byte that selects a branch, so one class serves
 * several call sites. The restart classes keep their composable's arguments and call it again with
 * changed or 1 when Compose asks them to. Each composable receives the composer as Any? and casts
 * it to Composer or id1, and every invoke or f returns Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.veltetor.R

// R8-merged lambda classes of the catalogue, plan and checkout screens (AnimationConfigs), by their
// obfuscated names. A restart lambda (Function2 of composer and flags) composes its screen again.

private fun Any?.run0() = (this as Function0<*>).invoke()

/**
 * A receiver that is not a Function1 throws ClassCastException at the cast.
 */
private fun Any?.run1(value: Any?) = (this as Function1<Any?, *>).invoke(value)

/** Kinds 3, 4, 5 (plan and destination pages), 11, 12, 13 (settings lists): the top bar's back button. */
class TopBarBackButton(@JvmField val onBack: Any?, @JvmField val kind: Byte) : qc1 {
    // The back label is read once and used both as the icon's description and as the visible text
    // beside it, 6 dp apart. onBack goes to iconButton untyped.
    override fun f(composer: Any?, changed: Any?): Any? {
        Widgets.iconButton(onBack, null, true, { c: Any?, _: Any? ->
            val back = (c as Composer).context.getString(R.string.common_back)
            c.row(spacing = 6f) {
                ComposeUi.icon(ImagePainter(R.drawable.ic_arrow_back, null), back, null, 0L, c)
                c.text(back)
            }
        }, composer as Composer)
        return kotlin.Unit
    }
}

/**
 * Kind 9: a plan page's title (its data and validity) while [first] holds its PlanDetails; 10: a
 * destination page's title (its name) while [first] holds its DestinationDetails; [second] the
 * formatter. Kinds 18 and 1 restart accentColorPicker and simpleLayout.
 */
class PageTitleAndPickerLambdas : qc1 {
    @JvmField val kind: Byte
    @JvmField val changed: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        // The title form (kinds 9 and 10) is not a restart, so it has no mask to keep and stores
        // 0.
        this.kind = kind
        this.changed = 0
        this.first = first
        this.second = second
    }

    constructor(kind: Byte, changed: Int, first: Any?, second: Any?) {
        // The restart form (kinds 18 and 1) keeps the caller's changed mask so it can call the
        // composable back.
        this.kind = kind
        this.changed = changed
        this.first = first
        this.second = second
    }

    override fun f(composer: Any?, flags: Any?): Any? {
        val c = composer as id1
        // Every kind other than 9, 10 and 18 falls to simpleLayout, which is how kind 1 is
        // handled.
        when (kind.toInt()) {
            // Nothing is drawn while the details or their plan are null. Otherwise the formatter's
            // data text and days text are joined with a spaced middle dot and kept to one line.
            9 -> (first as PlanDetails?)?.plan?.let { plan ->
                val formatter = second as PlanTextFormatter
                c.text(formatter.dataAllowanceText(plan.dataVolume) + " \u00b7 " + formatter.validityDaysText(plan.validity), TypeScaleTokens.b, maxLines = 1)
            }
            10 -> (first as DestinationDetails?)?.let { c.text((second as PlanTextFormatter).destinationName(it.destination), TypeScaleTokens.b, maxLines = 1) }
            // changed or 1 sets the mask's low bit, so the restarted composable runs its body
            // instead of skipping it.
            18 -> AnimationConfigs.accentColorPicker(first as StatusColor, second as mc1, c, changed or 1)
            else -> AnimationConfigs.simpleLayout(first as fg2, second as qc1, c, changed or 1)
        }
        return kotlin.Unit
    }
}

/** A function reference to a page's model: kind 10 DestinationViewModel.retry, 11 its refresh, 12 PlanViewModel.reload. */
class PageReloadReference(arity: Int, @JvmField val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) : () -> Any? {
    /**
     * Only receiver and kind affect what runs. Kind 10 retries, kind 11 refreshes, and every other
     * kind, 12 included, reloads a PlanViewModel.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            10 -> (receiver as DestinationViewModel).retry()
            11 -> (receiver as DestinationViewModel).refresh()
            else -> (receiver as PlanViewModel).reload()
        }
        return kotlin.Unit
    }
}

/** A destination page's list (under pull-to-refresh): its photo header, notices and plans; a plan opens with [onOpenPlan]. */
class DestinationListContent(
    @JvmField val listState: LazyListScrollState,
    @JvmField val state: LoadSuccess,
    @JvmField val statusBarTop: Float,
    @JvmField val onOpenStore: mc1,
    @JvmField val onOpenPlan: mc1,
) : rc1 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as id1
        // The content is built only for a loaded page, so state.data is cast to DestinationDetails
        // without a check.
        val details = state.data as DestinationDetails
        val formatter = CoroutineAndGraphicsHelpers.W(c)
        // Items are added in order: a "header" key, one item per notice keyed by its text, and one
        // item per plan keyed by plan id.
        ListAndPermissionHelpers.b(0, 0, null, null, null, null, { list: Any? ->
            ListScope.item(list as ListScope, "header", { _: Any?, cc: Any?, _: Any? ->
                AnimationConfigs.destinationHeader(details.destination, statusBarTop, cc as id1, 0)
                cc.text(formatter.destinationName(details.destination), TypeScaleTokens.a, modifier = Modifier.Padding(20f, 8f, 20f, 4f))
            }, 0)
            for (notice in details.destination.notices) {
                list.item(notice, null, { _: Any?, cc: Any?, _: Any? ->
                    (cc as Composer).text(notice, TypeScaleTokens.f, cc.palette.warning, padding(20f, 6f))
                })
            }
            for (plan in details.plans) {
                list.item(plan.id, null, { _: Any?, cc: Any?, _: Any? -> planCard(plan, formatter, cc as Composer) })
            }
        }, c, listState, Modifier.Fill(1f, 1f), null, false)
        return kotlin.Unit
    }

    /**
     * Tapping anywhere on the card opens the plan's route. Inside the card, the weighted column
     * takes the width the price on the right leaves free.
     */
    private fun planCard(plan: Plan, formatter: PlanTextFormatter, c: Composer) =
        Widgets.surface(padding(16f, 6f), FoundationShapes.a(16f), c.palette.surface, 0L, null, { onOpenPlan.h(PlanRoute(plan.id)) }, true, { _: Any?, cc: Any?, _: Any? ->
            c.row(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(16f, 14f, 16f, 14f)), 12f) {
                c.column(ComposeScope.INSTANCE.weight(null, 1f, true)) {
                    c.text(formatter.dataAllowanceText(plan.dataVolume), TypeScaleTokens.d)
                    c.text(formatter.validityDaysText(plan.validity), TypeScaleTokens.h, c.palette.textSecondary)
                }
                c.text(formatter.formatPrice(plan.priceInfo), TypeScaleTokens.d, c.palette.accent)
            }
        }, c)
}

/** A plan page's list: price, data, validity, fair use, activation, coverage, and the eSIM compatibility row. */
class PlanDetailsList(
    @JvmField val formatter: PlanTextFormatter,
    @JvmField val plan: Plan,
    @JvmField val palette: AppPalette,
    @JvmField val viewModel: PlanViewModel,
    @JvmField val windowInfo: WindowInfo,
    @JvmField val compatVisible: fj2,
) : mc1 {
    override fun h(list: Any?): Any? {
        val scope = list as ListScope
        // The four items use fixed keys and appear in this order: price, activation, coverage,
        // compatibility.
        ListScope.item(scope, "price", { _: Any?, c: Any?, _: Any? ->
            val cc = c as Composer
            cc.column(padding(20f, 8f), 4f) {
                cc.text(formatter.formatPrice(plan.priceInfo), TypeScaleTokens.a, palette.accent)
                cc.text(formatter.dataAllowanceText(plan.dataVolume), TypeScaleTokens.d)
                cc.text(formatter.validityDaysText(plan.validity), TypeScaleTokens.f, palette.textSecondary)
                // fairUseText gives null for some allowances, and in that case no row is added.
                formatter.fairUseText(plan.dataVolume)?.let { cc.text(it, TypeScaleTokens.f, palette.textSecondary) }
            }
        }, 0)
        // The activation row reuses ScreenLambda kind 7 with the same formatter and plan.
        ListScope.item(scope, "activation", { _: Any?, c: Any?, _: Any? ->
            ScreenLambda(formatter, plan, 7.toByte()).invoke(ComposeScope.INSTANCE, c, 0)
        }, 0)
        ListScope.item(scope, "coverage", { _: Any?, c: Any?, _: Any? ->
            val cc = c as Composer
            val context = cc.context
            // Each line appears only when its condition holds: networks is non-empty, fiveG is
            // true, or hotspot is true. A plan with no networks, 4G and no hotspot gives an empty
            // column.
            val features = listOfNotNull(
                context.getString(R.string.plan_networks, plan.networks.joinToString(", ")).takeIf { plan.networks.isNotEmpty() },
                context.getString(R.string.plan_5g).takeIf { plan.fiveG },
                context.getString(R.string.plan_hotspot).takeIf { plan.hotspot },
            )
            cc.column(padding(20f, 8f), 4f) { features.forEach { cc.text(it, TypeScaleTokens.f) } }
        }, 0)
        // Tapping the compatibility row only sets compatVisible to true.
        ListScope.item(scope, "compatibility", { _: Any?, c: Any?, _: Any? ->
            AnimationConfigs.compatibilityContent(viewModel.compatibility, { compatVisible.value = true }, c as id1, 0)
        }, 0)
        return kotlin.Unit
    }
}

/** The checkout sheet's actions: kind 2 pays by card (or redeems a code that covers the price), 3 by SBP; the sheet stays. */
class CheckoutPayAction(@JvmField val checkout: CheckoutController, @JvmField val visible: fj2, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // A purchase counts as free only with a promo token and a loaded quote whose canPay is
        // true. When nothing is loaded, currentData() is null and the comparison with true is
        // false.
        val free = checkout.token.value != null && checkout.currentData()?.canPay() == true
        // Kind is tested first, so kind 3 always calls startRecovery whatever the token. Other
        // kinds call startPurchase when free and retryPurchase otherwise.
        when {
            kind.toInt() == 3 -> checkout.startRecovery()
            free -> checkout.startPurchase()
            else -> checkout.retryPurchase()
        }
        return kotlin.Unit
    }
}

/** Kind 3: the buy button: the checkout's quote is loaded and its sheet shown (not while a promo code is being applied). */
class BuyButtonClick(@JvmField val checkout: CheckoutController, @JvmField val applying: fj2, @JvmField val visible: fj2, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // While a promo code is being applied, the click does nothing. A null applying value
        // counts as not applying.
        if (applying.value != true) {
            // The quote is refreshed only when the state allows a retry, but the sheet is shown
            // either way.
            if (checkout.currentState().canRetry()) checkout.refresh()
            visible.value = true
        }
        return kotlin.Unit
    }
}

/** Kinds 5 and 7: hides a sheet (its visibility state to false). */
class HideSheetAction(@JvmField val visible: fj2, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        visible.value = false
        return kotlin.Unit
    }
}

/** Kind 4: the header photo loaded (its caption may show); 7: the support form's picked file. */
class PhotoLoadedOrFilePickedSetter(@JvmField val state: fj2, @JvmField val kind: Byte) : mc1 {
    override fun h(value: Any?): Any? {
        // Kind 4 ignores the value and stores true. Any other kind stores the value as given, null
        // included.
        state.value = if (kind.toInt() == 4) true else value
        return kotlin.Unit
    }
}

/** Kind 15: the header photo's semantics (the stand-in keeps none). */
class w(@JvmField val photo: DestinationPhoto, @JvmField val kind: Byte) : mc1 {
    /**
     * Adds nothing to the receiver and returns Unit.
     */
    override fun h(receiver: Any?): Any? = kotlin.Unit
}

/** Kind 2: whether the list has scrolled past the photo header ([heightPx] high). */
class HeaderScrolledPastCheck(@JvmField val listState: LazyListScrollState, @JvmField val heightPx: Float, @JvmField val kind: Byte) : () -> Any? {
    /**
     * The test is true when any item after the first is at the top, or when the first item's
     * scroll offset in pixels exceeds heightPx. For example, index 0 with offset 300 and heightPx
     * 250 gives true.
     */
    override fun invoke(): Any? = listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > heightPx
}

/**
 * The destination page's bar over the photo ([titleContent] in [barColor], back with [onBack]); as
 * (factory, modifier, update, changed), androidViewDefault's restart.
 */
class bd : qc1 {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changed: Int
    /**
     * bar records which constructor made the object, and so what first, second and third hold.
     */
    @JvmField val bar: Boolean

    constructor(titleContent: Any?, barColor: Any?, onBack: Any?) {
        first = titleContent
        second = barColor
        third = onBack
        changed = 0
        bar = true
    }

    constructor(factory: Any?, modifier: Any?, update: Any?, changed: Int) {
        first = factory
        second = modifier
        third = update
        this.changed = changed
        bar = false
    }

    override fun f(composer: Any?, flags: Any?): Any? {
        val c = composer as id1
        if (bar) {
            // The bar colour is read from the state in second on every call, and the back button
            // is TopBarBackButton kind 4 wrapped around onBack.
            ScreenScaffold.c(null, ((second as RuntimeState).value as g30).a, b70(-1, false, TopBarBackButton(third, 4)), first, null, c, 0, 0)
        } else {
            AnimationConfigs.androidViewDefault(first as mc1, second as fg2, third as mc1, c, changed or 1)
        }
        return kotlin.Unit
    }
}

/** Restart of planScreen (kinds 0 and 1). */
class PlanScreenRestart(
    @JvmField val viewModel: PlanViewModel,
    @JvmField val onBack: () -> Any?,
    @JvmField val onViewEsims: () -> Any?,
    @JvmField val onClose: () -> Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        // Kinds 0 and 1 make the same call, because kind is not read here.
        AnimationConfigs.planScreen(viewModel, onBack, onViewEsims, onClose, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

/** Restart of purchaseSuccessScreen (kinds 0 and 1), or of dialogHost. */
class PurchaseSuccessOrDialogRestart : qc1 {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changed: Int
    @JvmField val kind: Byte

    constructor(viewModel: PlanViewModel, onViewEsims: () -> Any?, onClose: () -> Any?, changed: Int, kind: Byte) {
        first = viewModel
        second = onViewEsims
        third = onClose
        this.changed = changed
        this.kind = kind
    }

    constructor(onDismissRequest: () -> Any?, properties: DialogProperties, content: b70, changed: Int) {
        first = onDismissRequest
        second = properties
        third = content
        this.changed = changed
        // Kind 2 is set only by this constructor, and f uses it to pick the dialog form.
        kind = 2
    }

    override fun f(composer: Any?, flags: Any?): Any? {
        val c = composer as id1
        if (kind.toInt() == 2) {
            AnimationConfigs.dialogHost(first as () -> Any?, second as DialogProperties, third as b70, c, changed or 1)
        } else {
            AnimationConfigs.purchaseSuccessScreen(first as PlanViewModel, second as () -> Any?, third as () -> Any?, c, changed or 1)
        }
        return kotlin.Unit
    }
}

/** Restart of destinationHeader (kinds 0 and 1). */
class DestinationHeaderRestart(@JvmField val destination: Destination, @JvmField val extraHeight: Float, @JvmField val changed: Int, @JvmField val kind: Byte) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        AnimationConfigs.destinationHeader(destination, extraHeight, composer as id1, changed or 1)
        return kotlin.Unit
    }
}

/** Restart of destinationScreen (kind 2) or navigatorScreen (kind 3). */
class DestinationNavigatorScreenRestart(
    @JvmField val model: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : qc1 {
    override fun f(composer: Any?, flags: Any?): Any? {
        val c = composer as id1
        // Kind 2 restarts destinationScreen, and every other kind, 3 included, restarts
        // navigatorScreen.
        if (kind.toInt() == 2) {
            AnimationConfigs.destinationScreen(model as DestinationViewModel, first as () -> Any?, second as mc1, third as mc1, c, changed or 1)
        } else {
            AnimationConfigs.navigatorScreen(model as Navigator, first as () -> Any?, second as () -> Any?, third as () -> Any?, c, changed or 1)
        }
        return kotlin.Unit
    }
}

/** Kind 0: the notification permission's answer; asked once, it is not asked again. */
class NotificationPermissionAnswer(@JvmField val context: Context, @JvmField val kind: Byte) : mc1 {
    override fun h(granted: Any?): Any? {
        // granted is not read, so the flag is stored for both a grant and a denial and the request
        // is not shown again. apply() writes to disk in the background.
        context.getSharedPreferences("veltetor", Context.MODE_PRIVATE).edit().putBoolean("push_permission_asked", true).apply()
        return kotlin.Unit
    }
}

/** Kind 26: the notification prompt accepted (the permission is asked); 27: declined (not asked again). */
class NotificationPromptAnswer(@JvmField val first: Any?, @JvmField val showPrompt: fj2, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        // The prompt is hidden before either answer is acted on.
        showPrompt.value = false
        // Kind 26 needs first to be a no-argument function and calls it. Any other kind needs
        // first to be a Context and stores the asked flag, just as a denied request would.
        if (kind.toInt() == 26) first.run0() else NotificationPermissionAnswer(first as Context, 0).h(false)
        return kotlin.Unit
    }
}

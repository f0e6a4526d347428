/*
 * Provides the shared composables that the catalogue, plan and checkout screens call. These are a
 * top bar with the tab-bar inset, photos, loading and error blocks, the checkout's buy bar,
 * effects and bottom sheet, the store list, and the notification prompt. The checkout parts read
 * CheckoutController's flows through collectAsState, so they recompose when its data, state,
 * events, token or promo flags change. User taps go back as controller calls or ReloadAction
 * references. Composers arrive as id1 or Composer and are passed on unchanged.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.veltetor.R

// The app's composables that the catalogue, plan and checkout screens call under obfuscated names.

private fun Any?.compose(c: Composer) {
    (this as? Function2<Any?, Any?, Any?>)?.invoke(c, 0)
}

/** The screens' scaffold: [a] the space the tab bar takes at the bottom, [c] the top bar, [d] a bottom padding. */
object ScreenScaffold {
    /**
     * Created with a factory that makes TabBarInset(0f), a zero inset.
     */
    @JvmField
    val a = ProvidableLocal({ TabBarInset(0f) } as () -> Any)

    /** A 56 dp bar in [containerColor] (none when unspecified): [navigationIcon], [title], then [actions]. */
    @JvmStatic
    fun c(modifier: Any?, containerColor: Long, navigationIcon: Any?, title: Any?, actions: Any?, composer: id1, changed: Int, defaults: Int) {
        // The modifier starts from the caller's modifier, then fills the width, paints
        // containerColor, fixes the height at 56 and adds 4 dp on each side. A slot that is null
        // or not a function draws nothing, and actions runs only when it is a Function3, which
        // gets the row scope.
        composer.row(
            Modifier.of(modifier).then(Sizes.FILL_WIDTH).then(Modifier.Background(containerColor, null))
                .then(Modifier.Size(Float.NaN, 56f, Float.NaN, Float.NaN, Float.NaN, Float.NaN)).then(Modifier.Padding(4f, 0f, 4f, 0f)),
        ) {
            navigationIcon.compose(composer)
            // The title box takes the width left by the icon and the actions. provideTextStyle
            // sets the style, so title text needs no style of its own.
            composer.box(ComposeScope.INSTANCE.weight(null, 1f, true).then(Modifier.Padding(12f, 0f, 0f, 0f)), BoxAlign.CENTER_START) {
                Texts.provideTextStyle(TypeScaleTokens.b, { c: Any?, _: Any? -> title.compose(c as Composer) }, composer)
            }
            (actions as? Function3<Any?, Any?, Any?, Any?>)?.invoke(ComposeScope.INSTANCE, composer, 0)
        }
    }

    /** A bottom padding of [value] dp, never negative. */
    @JvmStatic
    fun d(value: Float, composer: id1) = maxOf(value, 0f)
}

/** What [ScreenScaffold.a] provides: [f] the height of the tab bar over the screen's bottom. */
class TabBarInset(@JvmField val f: Float)

/** A destination's photo, [caption] its description. */
object DestinationPhotoImage {
    /**
     * The request carries the equality delegate read from the composition and the app-wide loader.
     * The caption becomes the content description, and the photo is cropped to fill the space.
     */
    @JvmStatic
    fun a(url: String, caption: String?, modifier: Any?, composer: id1, changed: Int) =
        AsyncImages.a(CoilImageRequest(url, composer.consume(LocalAsyncImageModelEqualityDelegate.a) as AsyncImageModelEqualityDelegate?, SingletonImageLoader.a(composer.context)), caption, modifier as fg2?, DefaultTransform.z, null, nh1.l, ContentScaleCrop.a, composer, 0, 0)
}

/** The screens' composable singletons: [t] a close button's label. */
object CloseLabelSingletons {
    /**
     * Created once and shared, so every close button uses the same label composable.
     */
    @JvmField
    val t = b70(-1087226144, false, { c: Any?, _: Any? -> (c as Composer).text(c.context.getString(R.string.common_close)) })
}

/** The app's loading, error and row composables that mu1 hands on to. */
object AppStates {
    /**
     * Shows a 40 dp accent ring in a box that fills the space it is given.
     */
    fun loading(composer: Composer) = composer.box(Modifier.Fill(1f, 1f)) {
        Widgets.progress(false, Float.NaN, Modifier.Size.exact(40f, 40f), composer.palette.accent, composer)
    }

    fun message(icon: Int, title: String, message: String, composer: Composer) =
        composer.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(32f, 48f, 32f, 48f)), 12f, BoxAlign.CENTER_HORIZONTALLY) {
            composer.icon(icon, composer.palette.textSecondary, 48f)
            composer.text(title, TypeScaleTokens.d)
            composer.text(message, TypeScaleTokens.f, composer.palette.textSecondary)
        }

    /**
     * onRetry must be a no-argument function, or the cast fails.
     */
    fun retry(onRetry: Any?, composer: Composer) =
        composer.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(32f, 48f, 32f, 48f)), 16f, BoxAlign.CENTER_HORIZONTALLY) {
            composer.text(composer.context.getString(R.string.common_error_title), TypeScaleTokens.d)
            CheckoutComposables.c(composer.context.getString(R.string.common_retry), false, false, onRetry as () -> Any?, composer, 0, 0)
        }
}

/** The checkout's composables: [c] a button, [d] the buy bar, [e] its effects, [i] its sheet. */
object CheckoutComposables {
    /** A full-width button labelled [text] (a progress ring while [loading]); [secondary] without fill. */
    @JvmStatic
    fun c(text: String, loading: Boolean, secondary: Boolean, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        Widgets.button(onClick, Modifier.of(Sizes.FILL_WIDTH), !loading, FoundationShapes.a(14f), if (secondary) Widgets.TEXT_BUTTON_COLORS else null, null, null,
            { _: Any?, c: Any?, _: Any? ->
                if (loading) Widgets.progress(false, Float.NaN, Modifier.Size.exact(20f, 20f), 0L, c as Composer) else (c as Composer).text(text)
            }, composer)

    /** The plan's price (after the applied promo code [promo]) and the buy button. */
    @JvmStatic
    fun d(checkout: CheckoutController, promo: String?, onBuy: () -> Any?, modifier: Any?, price: Price, composer: Composer, changed: Int) {
        val formatter = CoroutineAndGraphicsHelpers.W(composer as id1)
        // The collected value is not read here. Collecting it makes the bar recompose when
        // checkout.data changes, so currentData() below returns fresh data.
        composer.collectAsState(checkout.data)
        // The quote's price is used only when a promo is applied and a quote is loaded. With a
        // promo but no loaded quote, the plan's own price is still shown.
        val quoted = (checkout.currentData()?.takeIf { promo != null })?.price ?: price
        composer.row(Modifier.of(modifier).then(Sizes.FILL_WIDTH).then(Modifier.Background(composer.palette.surface, null)).then(Modifier.Padding(20f, 12f, 20f, 12f)), 16f) {
            composer.column(ComposeScope.INSTANCE.weight(null, 1f, true)) {
                composer.text(formatter.formatPrice(quoted), TypeScaleTokens.a)
                if (promo != null) composer.text(composer.context.getString(R.string.checkout_promo_applied, promo), TypeScaleTokens.h, composer.palette.textSecondary)
            }
            // The buy button is 160 dp wide, and the price column takes the rest of the row.
            composer.box(Modifier.Size(160f, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN)) {
                c(composer.context.getString(R.string.plan_buy), false, false, onBuy, composer, 0, 0)
            }
        }
    }

    /**
     * The checkout's effects: a payment page or SBP link opens in the browser ([intentOf] makes the
     * intent of its URL), as does a link the order still needs; back on the screen, the order is
     * checked again.
     */
    @JvmStatic
    fun e(checkout: CheckoutController, intentOf: mc1, onViewEsims: () -> Any?, composer: id1, changed: Int) {
        val state = composer.collectAsState(checkout.state).value
        val event = composer.collectAsState(checkout.events).value
        // A ready payment page takes priority over an SBP page, and both take priority over a link
        // event. With none of them, url is null and nothing opens.
        val url = (state as? CheckoutState.PaymentPageReady)?.url ?: (state as? CheckoutState.SbpPageReady)?.url ?: (event as? OpenLinkEvent)?.url
        // The effect is keyed on url, so it runs again only when the URL changes. A recomposition
        // with the same page does not open a second browser.
        composer.launchedEffect(url) { _: Any?, _: Any? ->
            if (url != null) composer.context.startActivity(intentOf.h(url) as Intent)
            // compareAndSet clears the event only if it is still the one just handled, so a newer
            // event sent meanwhile is kept.
            if (event is OpenLinkEvent) checkout.mutableEvents.compareAndSet(event, null)
            kotlin.Unit
        }
        val owner = composer.consume(CompositionLocal.LIFECYCLE_OWNER) as LifecycleOwner?
        composer.disposableEffect(owner) { _: Any? ->
            val observer = LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_RESUME) checkout.handleStateChange() }
            owner?.lifecycle?.addObserver(observer)
            // The observer is removed when the owner changes or the effect leaves the composition.
            // With a null owner, nothing is observed.
            DisposableEffectResult { owner?.lifecycle?.removeObserver(observer) }
        }
    }

    /** The checkout sheet: the quote, what the order is doing, and the ways to pay ([payFirst] by card, [paySecond] by SBP). */
    @JvmStatic
    fun i(checkout: CheckoutController, onDismiss: () -> Any?, payFirst: () -> Any?, paySecond: () -> Any?, composer: id1, changed: Int) {
        ModalBottomSheets.a(onDismiss, null, null, 640f, true, null, composer.palette.surface, 0L, 0L, null, null, null, { _: Any?, c: Any?, _: Any? ->
            sheet(checkout, payFirst, paySecond, c as Composer)
        }, composer, 0, 0)
    }

    private fun sheet(checkout: CheckoutController, payFirst: () -> Any?, paySecond: () -> Any?, composer: Composer) {
        val context = composer.context
        val formatter = CoroutineAndGraphicsHelpers.W(composer as id1)
        val data = composer.collectAsState(checkout.data).value
        val state = composer.collectAsState(checkout.state).value as CheckoutState
        val event = composer.collectAsState(checkout.events).value
        val token = composer.collectAsState(checkout.token).value as String?
        val applying = composer.collectAsState(checkout.loading)
        val promoTaken = composer.collectAsState(checkout.pending).value as Boolean?
        val sbp = composer.collectAsState(checkout.sbpEnabled).value
        // The promo text is remembered with no keys, so what the user typed survives
        // recompositions while the flows change.
        val code = composer.remember(arrayOf()) { StateRef("") } as StateRef
        composer.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Padding(20f, 8f, 20f, 24f)), 12f) {
            composer.text(context.getString(R.string.checkout_title), TypeScaleTokens.b)
            // A loaded quote shows its price and any discount, and a failure shows its reason with
            // a retry that calls refresh. Any other state, such as not yet loaded, shows a
            // progress bar.
            when (data) {
                is DataState.Loaded -> {
                    composer.text(formatter.formatPrice(data.data.price), TypeScaleTokens.a)
                    data.data.discount?.let { composer.text(context.getString(R.string.checkout_discount, it.percent, it.code), TypeScaleTokens.h, composer.palette.success) }
                }
                is DataState.Failed -> {
                    composer.text(context.getString(reasonText(data.reason)), TypeScaleTokens.f, composer.palette.warning)
                    c(context.getString(R.string.common_retry), false, true, action(checkout, "refresh", 0), composer, 0, 0)
                }
                else -> Widgets.progress(true, Float.NaN, Sizes.FILL_WIDTH, composer.palette.accent, composer)
            }
            // The promo field appears only when the state allows a new attempt and a quote is
            // loaded.
            if (state.canRetry() && data is DataState.Loaded) {
                composer.row(Sizes.FILL_WIDTH, 8f) {
                    Widgets.textField(code.value as String, { value: Any? -> code.value = value }, ComposeScope.INSTANCE.weight(null, 1f, true), true, false, null,
                        context.getString(R.string.checkout_promo_hint), true, composer)
                    composer.box(Modifier.Size(140f, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN)) {
                        // While applying is true, the apply button shows a ring and is disabled.
                        // MultiTaskRunnable kind 2 receives the controller, the applying state and
                        // the code.
                        c(context.getString(R.string.checkout_promo_apply), applying.value == true, true, MultiTaskRunnable(checkout, applying, code, code, 2.toByte()), composer, 0, 0)
                    }
                }
                // Only a pending value of false shows the rejection text; true or null show
                // nothing.
                if (promoTaken == false) composer.text(context.getString(R.string.checkout_promo_rejected), TypeScaleTokens.h, composer.palette.warning)
                if (token != null) c(context.getString(R.string.checkout_promo_remove), false, true, action(checkout, "removePromoCode", 5), composer, 0, 0)
            }
            when {
                // The first true case wins: an error comes before an unconfirmed state, which
                // comes before the timeout and done events.
                state is CheckoutState.Error -> {
                    composer.text(context.getString(reasonText(state.reason)), TypeScaleTokens.f, composer.palette.warning)
                    // Kinds 2-4 are the same resetError.
                    c(context.getString(R.string.common_close), false, true, action(checkout, "resetError", 2), composer, 0, 0)
                }
                state == CheckoutState.Unconfirmed -> composer.text(context.getString(R.string.checkout_unconfirmed), TypeScaleTokens.f, composer.palette.textSecondary)
                event == PaymentTimeout -> composer.text(context.getString(R.string.checkout_timeout), TypeScaleTokens.f, composer.palette.textSecondary)
                event == DoneEvent -> composer.text(context.getString(R.string.checkout_not_paid_yet), TypeScaleTokens.f, composer.palette.textSecondary)
            }
            val waiting = checkout.purchase
            // The button needs both a timeout event and a saved purchase, because without a
            // purchase there is nothing to check.
            if (event == PaymentTimeout && waiting != null) {
                // The saved order is checked again a few times (RetryLoopContinuation).
                c(context.getString(R.string.checkout_check_again), false, true, {
                    // The event is cleared first, so the timeout text and this button disappear
                    // while the check runs.
                    checkout.mutableEvents.value = null
                    // The check runs in the controller's scope, not the composition's, and
                    // receives the saved purchase.
                    CoroutineBuilders.launch(checkout.scope, null, null, RetryLoopContinuation(checkout, waiting, null), 3)
                }, composer, 0, 0)
            }
            if (state.canRetry()) {
                val loaded = (data as? DataState.Loaded)?.data
                // With a token and a quote that canPay, a single redeem button is shown. Otherwise
                // a loaded quote gets the card button, plus the second way only when sbpEnabled is
                // exactly true. With no quote, no button is shown.
                if (loaded != null && token != null && loaded.canPay()) {
                    c(context.getString(R.string.checkout_redeem), false, false, payFirst, composer, 0, 0)
                } else if (loaded != null) {
                    c(context.getString(R.string.checkout_pay_card), false, false, payFirst, composer, 0, 0)
                    if (sbp == true) c(context.getString(R.string.checkout_pay_sbp), false, true, paySecond, composer, 0, 0)
                }
            } else {
                // While the order is in flight, a pending order shows the waiting text and a
                // cancel button, and other states show only the checking text.
                composer.text(context.getString(if (checkout.isPending()) R.string.checkout_waiting else R.string.checkout_checking), TypeScaleTokens.e)
                Widgets.progress(true, Float.NaN, Sizes.FILL_WIDTH, composer.palette.accent, composer)
                if (checkout.isPending()) c(context.getString(R.string.checkout_cancel), false, true, action(checkout, "cancelPayment", 1), composer, 0, 0)
            }
        }
    }

    /** The sheet's actions on [checkout] (ReloadAction kinds 0-5), as the references they were. */
    private fun action(checkout: CheckoutController, name: String, kind: Int) =
        ReloadAction(0, checkout, CheckoutController::class.java, name, "$name()V", 0, kind.toByte())

    /**
     * The when has no else, so adding a FailureReason value stops the build until it is given a
     * string here.
     */
    private fun reasonText(reason: FailureReason) = when (reason) {
        FailureReason.Network -> R.string.checkout_error_network
        FailureReason.Timeout -> R.string.checkout_error_timeout
        FailureReason.NotFound -> R.string.checkout_error_not_found
        FailureReason.Refunded -> R.string.checkout_error_refunded
        FailureReason.Cancelled -> R.string.checkout_error_cancelled
        FailureReason.Failed -> R.string.checkout_error_failed
    }
}

/** TransformLambdas's kind 20: the browser intent of a payment page or link. */
object PaymentIntents {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that is not an activity.
     * Uri.parse does not check the URL.
     */
    fun of(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/** The catalogue's screens that the navigation host shows beside AnimationConfigs' destination and plan pages. */
object CatalogScreens {
    /** The destinations, each a card ([ScreenLambda]'s product card) that opens its page's route with [onOpenDestination]. */
    @JvmStatic
    fun store(viewModel: StoreViewModel, onOpenDestination: mc1, composer: id1) {
        // For LoadSuccess, the data must be a List<Destination>, because it is cast without a
        // check.
        val state = composer.collectAsState(viewModel.state).value as LoadState
        composer.column(Modifier.Fill(1f, 1f)) {
            ScreenScaffold.c(null, 0L, null, b70(-1, false, { c: Any?, _: Any? -> (c as Composer).text(c.context.getString(R.string.store_title)) }), null, composer, 0, 0)
            when (state) {
                is LoadSuccess -> {
                    // One callback serves every card and turns the tapped Destination into its
                    // route.
                    val onSelect = UnaryCallback { onOpenDestination.h((it as Destination).route) }
                    // Each card is keyed by destination id and drawn by ScreenLambda kind 15. The
                    // list takes the height the bar leaves free.
                    ListAndPermissionHelpers.b(0, 0, null, null, null, null, { list: Any? ->
                        for (destination in state.data as List<Destination>) {
                            (list as ListScope).item(destination.id, null, ScreenLambda(destination, onSelect, 15.toByte()))
                        }
                    }, composer, null, ComposeScope.INSTANCE.weight(null, 1f, true), null, false)
                }
                is LoadError -> AppStates.retry({ viewModel.reload() }, composer)
                else -> AppStates.loading(composer)
            }
        }
    }
}

/** The prompt after a purchase to turn notifications on (the eSIM's traffic and purchase news come as pushes). */
object NotificationPrompt {
    fun dialog(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: id1) {
        // The dialog is centred. onDismiss is also the Later button's action, so dismissing the
        // dialog and choosing Later do the same thing.
        DialogWindow.show(composer, onDismiss, android.view.Gravity.CENTER, { c: Any?, _: Any? ->
            val cc = c as Composer
            val context = cc.context
            cc.column(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Background(cc.palette.surface, FoundationShapes.a(24f))).then(Modifier.Padding(24f, 24f, 24f, 16f)), 12f) {
                cc.text(context.getString(R.string.notifications_prompt_title), TypeScaleTokens.b)
                cc.text(context.getString(R.string.notifications_prompt_text), TypeScaleTokens.f, cc.palette.textSecondary)
                CheckoutComposables.c(context.getString(R.string.notifications_prompt_allow), false, false, onConfirm, cc, 0, 0)
                CheckoutComposables.c(context.getString(R.string.notifications_prompt_later), false, true, onDismiss, cc, 0, 0)
            }
        })
    }
}

/*
 * Builds the app's top-level UI. content creates a NavController once, registers every route's
 * screen in graph and starts on the store. On each composition it reads the theme and accent from
 * preferences and provides the palette, the Material primary and the content colour to everything
 * below. It then lays out the announcement, the navigation host and the tab bar, with the update
 * dialog over them. palette recomposes the root whenever preferences change, and tabBar shows the
 * tabs only on top-level routes.
 */
package unnamed

import android.content.SharedPreferences
import app.veltetor.MainActivity
import app.veltetor.R
import app.veltetor.VelteTorApplication
import kotlinx.coroutines.launch

/** The routes of the top-level tabs and of the profile's pages (a destination's and a plan's are the catalogue's). */
object StoreRoute

object EsimsRoute

object ProfileRoute

object AboutRoute

object AppearanceRoute

object DiagnosticsRoute

/**
 * The app's root screen: the app theme (the palette of the theme and accent the user picked in the
 * profile, kept in the main preferences) over the navigation host, with the top-level tabs under
 * it, the config's announcement over them and its update prompt in a dialog. An eSIM a launch intent asked for (LaunchIntentHandler) brings up the eSIMs tab, which opens it.
 */
object AppRoot {
    /** The top-level destinations, in tab order, with their labels. */
    private val TABS = listOf(StoreRoute to R.string.tab_store, EsimsRoute to R.string.tab_esims, ProfileRoute to R.string.tab_profile)

    @JvmStatic
    fun content(activity: MainActivity, composer: Composer) {
        val app = activity.application as VelteTorApplication
        // The empty key array keeps the same NavController and graph for the composition's life,
        // so the start route is navigated to only once.
        val nav = composer.remember(arrayOf()) {
            NavController(activity).also { nav ->
                graph(nav, app)
                nav.navigate(StoreRoute)
            }
        } as NavController
        // The route check stops the jump from repeating once the eSIMs tab is showing, and
        // sideEffect defers the navigation until after composition.
        if (composer.collectAsState(LaunchIntentHandler.esimToOpen).value != null && nav.currentEntry()?.route != EsimsRoute) {
            composer.sideEffect { nav.navigateTop(EsimsRoute) }
        }
        val palette = palette(activity, activity.contentHolder.prefs, composer)
        // Text over the theme's background (Material's onBackground as the content colour).
        val onBackground = g30(if (palette.background == AppPalette.DARK.background) g30.c else g30.b)
        // The palette, a Material colour scheme with the accent as its primary, and the content
        // colour are provided to everything composed inside.
        composer.provide(arrayOf(AppTheme.localPalette.provides(palette), PaletteLocals.LOCAL_PALETTE.provides(ColorPalette(palette.accent)),
            CompositionLocal.CONTENT_COLOR.provides(onBackground)), { _: Any?, _: Any? ->
            composer.column(Modifier.Fill(1f, 1f).then(Modifier.Background(palette.background, null))) {
                UpdatePrompt.announcement(app.session, composer)
                // The host takes all the height that the announcement and the tab bar leave.
                NavHost.host(nav, ComposeScope.INSTANCE.weight(null, 1f, true), composer)
                tabBar(nav, palette, composer)
            }
            // The update prompt's store link reads the store from the profile's model, the activity's own here.
            UpdatePrompt.dialog(app.session, ViewModelStoreProvider(activity.viewModelStore, activity.defaultFactory, activity.defaultExtras)
                .get(Navigator::class.java), composer)
        })
    }

    /** The palette of the theme ("theme": ThemeMode, System following the night mode) with the accent ("accent": StatusColor), as they are now. */
    private fun palette(activity: MainActivity, prefs: SharedPreferences, composer: Composer): AppPalette {
        val changes = composer.remember(arrayOf()) { StateRef(0) } as StateRef
        // The effect is keyed on prefs: the listener is registered once per preferences instance
        // and unregistered by the returned dispose when the effect leaves or the key changes.
        composer.disposableEffect(prefs) { _: Any? ->
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> changes.value = changes.value as Int + 1 }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            val dispose: () -> Unit = { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
            dispose
        }
        // Reading the counter subscribes this composition to it, so every preference change
        // recomposes and rereads the theme and accent below.
        changes.value
        // Missing or unknown values fall back: a stored theme that names no ThemeMode gives
        // System, and an unknown accent key gives Coral.
        val theme = ThemeMode.entries.firstOrNull { it.name == prefs.getString("theme", null) } ?: ThemeMode.System
        val accent = StatusColor.entries.firstOrNull { it.key == prefs.getString("accent", null) } ?: StatusColor.Coral
        return AppPalette.of(activity, theme, accent)
    }

    /** Each route and the screen it shows. */
    private fun graph(nav: NavController, app: VelteTorApplication) {
        // The screens share open and back, so every forward link pushes a route and every back
        // pops one.
        val open = mc1 { nav.navigate(it) }
        val back = { nav.popBackStack() }
        nav.composable(StoreRoute::class.java) { _, entry, composer, _ ->
            CatalogScreens.store((entry as Option).viewModel(StoreViewModel::class.java), open, composer as id1)
        }
        nav.composable(DestinationRoute::class.java) { _, entry, composer, _ ->
            AnimationConfigs.destinationScreen((entry as Option).viewModel(DestinationViewModel::class.java), back, open, open, composer as id1, 0)
        }
        // A plan's page; a top-up's (its EsimOrder as the route) is its package's plan page buying that top-up.
        val planPage = { _: Any?, entry: Any?, composer: Any?, _: Any? ->
            AnimationConfigs.planScreen((entry as Option).viewModel(PlanViewModel::class.java), back, { nav.navigateTop(EsimsRoute) },
                { nav.navigateTop(StoreRoute) }, composer as id1, 0)
        }
        nav.composable(PlanRoute::class.java, planPage)
        nav.composable(EsimOrder::class.java, planPage)
        nav.composable(EsimsRoute::class.java) { _, entry, composer, _ ->
            val c = composer as Composer
            // Collected as state, so a new config recomposes the eSIMs screen with its contact
            // info; missing contact info takes the defaults.
            val config = c.collectAsState(app.session.planState.state).value as PlanType
            val contact = ContactInfoDefaults.withDefaults(config.contactInfo ?: ContactInfoDefaults.DEFAULTS)
            val scope = c.rememberCoroutineScope()
            EsimScreens.esims((entry as Option).viewModel(EsimViewModel::class.java), contact, { picked ->
                scope.launch {
                    // A failed fetch is swallowed as null and the tap does nothing. On success the
                    // order route carries the plan, the top-up, the eSIM details' id and the
                    // destination.
                    val plan = runCatching { (app.generatedComponent() as AppComponent).catalogRepository.get().fetchPlan(picked.topUp.id) }.getOrNull()
                    if (plan != null) nav.navigate(EsimOrder(plan, picked.topUp, picked.details.id, picked.destination))
                }
            }, c)
        }
        nav.composable(ProfileRoute::class.java) { _, entry, composer, _ ->
            AnimationConfigs.navigatorScreen((entry as Option).viewModel(Navigator::class.java), Opener(nav, AboutRoute),
                { nav.navigate(AppearanceRoute) }, { nav.navigate(DiagnosticsRoute) }, composer as id1, 0)
        }
        // The profile's pages share the profile tab's model.
        val navigator = { nav.getBackStackEntry(ProfileRoute).viewModel(Navigator::class.java) }
        nav.composable(AboutRoute::class.java) { _, _, composer, _ -> AnimationConfigs.contextListScreen(navigator(), back, composer as id1, 0) }
        nav.composable(AppearanceRoute::class.java) { _, _, composer, _ -> AnimationConfigs.threeStateListScreen(navigator(), back, composer as id1, 0) }
        nav.composable(DiagnosticsRoute::class.java) { _, _, composer, _ -> AnimationConfigs.twoStateListScreen(navigator(), back, composer as id1, 0) }
    }

    /** A click that opens route (the profile's About row takes it as a Function0). */
    private class Opener(private val nav: NavController, private val route: Any) : () -> Any? {
        override fun invoke(): Any = nav.navigate(route)
    }

    /** The tabs, shown on the top-level screens only. */
    private fun tabBar(nav: NavController, palette: AppPalette, composer: Composer) {
        val current = nav.currentEntry()?.route
        // On any route that is not a tab, such as a destination, a plan or a profile page, no tab
        // bar is composed.
        if (TABS.none { it.first == current }) return
        composer.row(Modifier.of(Sizes.FILL_WIDTH).then(Modifier.Background(palette.surface, null))) {
            for ((route, label) in TABS) {
                // Each tab gets an equal share of the width and jumps to its route with
                // navigateTop; the current tab's label is drawn in the accent colour.
                composer.box(ComposeScope.INSTANCE.weight(null, 1f, true).clickable { nav.navigateTop(route) }.then(Modifier.Padding(0f, 14f, 0f, 14f))) {
                    composer.text(composer.context.getString(label), AppTypography.BODY, if (route == current) palette.accent else palette.textSecondary)
                }
            }
        }
    }
}

package unnamed

import app.veltetor.MainActivity

/**
 * The app's root screen: the navigation host over the whole screen, with the top-level tabs
 * under it. An eSIM asked for by the launch intent is opened once the host is up.
 */
object AppRoot {
    /** The top-level destinations, in tab order, with their labels. */
    private val TABS = listOf<Pair<Any, Int>>()

    @JvmStatic
    fun content(activity: MainActivity, composer: Composer) {
        val nav = composer.remember(arrayOf()) {
            NavController(activity).also { nav ->
                graph(nav)
                TABS.firstOrNull()?.let { nav.navigate(it.first) }
            }
        } as NavController
        composer.layout(ColumnPolicy(null, null), Modifier.Fill(1f, 1f), ComposeScope.INSTANCE, { c: Any?, _: Any? ->
            NavHost.host(nav, Modifier.Weight(1f, true), composer)
            tabBar(nav, composer)
        })
    }

    /** Each route and the screen it shows. */
    private fun graph(nav: NavController) {
    }

    private fun tabBar(nav: NavController, composer: Composer) {
        if (TABS.isEmpty()) return
        val current = nav.currentEntry()?.route
        composer.layout(RowLayouts.rowPolicy(null, null, composer as SlotComposer, 0), Modifier.Fill(1f, 0f), ComposeScope.INSTANCE, { c: Any?, _: Any? ->
            for ((route, label) in TABS) {
                val selected = route == current
                Texts.basicText(
                    composer.context.getString(label),
                    Modifier.Weight(1f, true).then(Modifier.Padding(0f, 12f, 0f, 12f)).then(Modifier.Clickable({ nav.navigateTop(route) }, true)),
                    TextStyle.DEFAULT.merge(ColorValue.of(if (selected) 0xFF1F6FEB.toInt() else 0xFF5F6368.toInt()), 0L, null, 0L, 0L),
                    1,
                    composer,
                )
            }
        })
    }
}

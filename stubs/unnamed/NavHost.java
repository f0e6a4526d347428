package unnamed;

import java.util.List;

/**
 * Stand-in for navigation-compose's NavHost: a box showing the controller's top entry through the
 * app's NavHost body (ItemPicker), with no transition animation.
 */
public final class NavHost implements ContentFn {
    public static void host(NavController controller, Object modifier, Composer composer) {
        NavHost holder = (NavHost) composer.remember(new Object[0], (kotlin.jvm.functions.Function0<Object>) NavHost::new);
        ValueHolder visible = controller.visibleEntries;
        List<?> entries = (List<?>) visible.getValue();
        Option entry = entries.isEmpty() ? null : (Option) entries.get(entries.size() - 1);
        composer.layout(LayoutPolicy.BOX_TOP_START, modifier, ComposeScope.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            if (entry != null) {
                BottomSheetStore store = new BottomSheetStore(entry);
                composer.startMovableGroup(-1531049284, entry);
                new ItemPicker(store, entry, false, holder, visible).invoke(EnterExitScope.INSTANCE, entry, composer, 0);
                composer.endGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void saveableStateProvider(Object key, Object content, Composer composer, int changed) {
        // Only keys a movable group around content; unlike SaveableStateHolder, nothing is saved
        // under key, so no state comes back when the key returns.
        composer.startMovableGroup(1283934932, key);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endGroup();
    }
}

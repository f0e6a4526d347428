package unnamed;

// Stand-in holder: v = collectAsState; showContent = navigation-compose's NavBackStackEntry.LocalOwnersProvider.
public final class Animator2 {
    public static StateRef v(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return composer.collectAsState(flow);
    }

    /** The entry's content with the entry as lifecycle and saved-state owner, its state kept under the entry's id. */
    public static void showContent(Option entry, ContentFn holder, Object content, Composer composer, int changed) {
        composer.provide(new Object[]{CompositionLocal.LIFECYCLE_OWNER.provides(entry), CompositionLocal.SAVED_STATE_OWNER.provides(entry)},
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    holder.saveableStateProvider(entry.id, content, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}

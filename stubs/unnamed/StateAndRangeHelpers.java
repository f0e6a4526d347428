package unnamed;

// Stand-in holder: v = collectAsState; showContent = navigation-compose's NavBackStackEntry.LocalOwnersProvider;
// clamp, clampInt, clampDouble = kotlin.ranges' coerceIn; drawCard = Image; stateOf = mutableStateOf.
public final class StateAndRangeHelpers {
    public static StateRef v(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return composer.collectAsState(flow);
    }

    /** The entry's content with the entry as lifecycle and saved-state owner, its state kept under the entry's id. */
    public static void showContent(Option entry, ContentFn holder, Object content, Composer composer, int changed) {
        // Only the lifecycle and saved-state owners are provided here; navigation-compose also
        // provides the entry as ViewModelStoreOwner.
        composer.provide(new Object[]{CompositionLocal.LIFECYCLE_OWNER.provides(entry), CompositionLocal.SAVED_STATE_OWNER.provides(entry)},
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    holder.saveableStateProvider(entry.id, content, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** drawCard = Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    public static void drawCard(ImagePainter painter, String description, Object modifier, Object alignment,
            Object contentScale, float alpha, Composer composer, int changed, int defaults) {
        ComposeUi.image(painter, description, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return clamp(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * When min exceeds max, this gives min, where coerceIn throws IllegalArgumentException.
     */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    /** mutableStateOf(value). */
    public static StateRef stateOf(Object value) {
        return new StateRef(value);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in holder for Compose UI's stringResource under its obfuscated name (G, H with format args); e PullToRefreshBox; A Glance height.
public final class c81 {
    public static String G(int id, id1 composer) {
        return StringResources.string(id, composer);
    }

    /** Glance's GlanceModifier.height(dp). */
    public static Modifier A(Object modifier, float height) {
        return Modifier.of(modifier).then(new Modifier.Size(Float.NaN, height, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    /** PullToRefreshBox. */
    public static void e(boolean refreshing, Function0 onRefresh, fg2 modifier, Object state, Object contentAlignment,
            Object indicator, Object content, id1 composer, int changed) {
        // Ignores state, contentAlignment and indicator, which Material 3's PullToRefreshBox uses
        // to draw its indicator and place the content.
        Widgets.pullToRefresh(refreshing, onRefresh, modifier, content, composer);
    }

    public static String H(int id, Object[] args, id1 composer) {
        return StringResources.formattedString(id, args, composer);
    }
}

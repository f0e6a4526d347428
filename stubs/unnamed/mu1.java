/*
 * Forwards divider, list-item and state calls to Widgets, Checks and AppStates, and builds clips
 * by chaining a Modifier.Clip onto Modifier.of the given modifier; G picks one of two colours by
 * whether the palette is DARK.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in holder under an obfuscated name: p Intrinsics.areEqual, s Modifier.clip, t clipToBounds;
// the app's k (loading), f (a message), j (retry) hand on to AppStates.
public final class mu1 {
    /** The divider colour of a palette. */
    public static long G(AppPalette palette) {
        return palette == AppPalette.DARK ? ColorValue.of(0x33FFFFFF) : ColorValue.of(0x1F000000);
    }

    public static void i(Object modifier, float thickness, long color, id1 composer, int changed) {
        Widgets.divider(modifier, thickness, color, composer);
    }

    public static void l(Function0 onClick, Object modifier, float elevation, float minHeight, boolean selected, boolean disabled, Object content,
            id1 composer, int changed, int defaults) {
        Checks.l(onClick, modifier, elevation, minHeight, selected, disabled, content, composer, changed, defaults);
    }

    public static void a(Object modifier, float spacing, float padding, Object headline, Object supporting, id1 composer, int changed, int defaults) {
        Checks.a(modifier, spacing, padding, headline, supporting, composer, changed, defaults);
    }

    public static void k(Object modifier, id1 composer, int changed, int defaults) {
        AppStates.INSTANCE.loading(composer);
    }

    public static void f(int icon, String title, String message, Object action, Object actionLabel, id1 composer, int changed, int defaults) {
        AppStates.INSTANCE.message(icon, title, message, composer);
    }

    public static void j(Function0 onRetry, Object modifier, id1 composer, int changed) {
        AppStates.INSTANCE.retry(onRetry, composer);
    }

    public static boolean p(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static Modifier s(fg2 modifier, Object shape) {
        return Modifier.of(modifier).then(new Modifier.Clip(shape));
    }

    public static Modifier t(fg2 modifier) {
        return Modifier.of(modifier).then(new Modifier.Clip(ki0.j));
    }
}

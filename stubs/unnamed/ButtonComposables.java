package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in holder: b = IconButton(onClick, modifier, enabled, content),
// g = TextButton(onClick, modifier, enabled, shape, content; $default mask, bit 2 leaving enabled
// true), H = Modifier.clickable(onClick) with the default ripple; L = Coil reading a response body.
public final class ButtonComposables {
    /** Coil: reads a response body into a buffer (the stand-in fetcher has none, so it is empty). */
    public static Object L(Object body, Object continuation) {
        return new OkioBuffer(0L);
    }

    public static void b(Function0 onClick, fg2 modifier, boolean enabled, Object content, id1 composer, int changed) {
        Widgets.iconButton(onClick, modifier, enabled, content, composer);
    }

    public static void g(Function0 onClick, fg2 modifier, boolean enabled, Object shape, Object content, id1 composer, int changed,
            int defaults) {
        Widgets.button(onClick, modifier, (defaults & 4) != 0 || enabled, shape, Widgets.TEXT_BUTTON_COLORS, null,
                new FixedPaddingValues(12f, 8f, 12f, 8f), content, composer);
    }

    public static Modifier H(fg2 modifier, Function0 onClick, id1 composer) {
        return Modifier.of(modifier).then(new Modifier.Clickable(onClick, true));
    }
}

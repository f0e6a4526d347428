/*
 * Static forwarders that drawing and coroutine code call: a flag drawer, a remembered plan-text
 * formatter, a bitmap unwrap, an alpha modifier, a delay and a scope builder. Each passes its
 * arguments straight on, so it behaves like the call it wraps.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

// Merged helpers: E = delay, c = CoroutineScope(context), r = Modifier.alpha,
// s = asAndroidBitmap; the app's d = a destination's icon, W = the remembered plan formatter.
public final class CoroutineAndGraphicsHelpers {
    /** The destination's flag (ChannelFactory.d under another name). */
    public static void d(Destination destination, float size, id1 composer, int changed, int defaults) {
        ChannelFactory.d(destination, size, composer, changed, defaults);
    }

    /** The formatter of plan texts over the composition's resources, remembered. */
    public static PlanTextFormatter W(id1 composer) {
        // With an empty key array, the formatter is built once for this composition slot and kept
        // across recompositions, even if the resources change later.
        return (PlanTextFormatter) composer.remember(new Object[0], (Function0) () -> new PlanTextFormatter(composer.context.getResources()));
    }

    /** ImageBitmap.asAndroidBitmap. */
    public static android.graphics.Bitmap s(PlatformImageBitmap bitmap) {
        return bitmap.a;
    }

    public static Modifier r(fg2 modifier, float alpha) {
        return Modifier.of(modifier).then(new Modifier.Alpha(alpha));
    }

    public static Object E(long millis, Continuation continuation) {
        return Helpers.delay(millis, continuation);
    }

    public static kotlinx.coroutines.CoroutineScope c(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}

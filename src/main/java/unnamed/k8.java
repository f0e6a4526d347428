package unnamed;

import kotlin.coroutines.Continuation;

// Merged helpers under an obfuscated name: E = delay, c = CoroutineScope(context), r = Modifier.alpha,
// s = asAndroidBitmap.
public final class k8 {
    /** ImageBitmap.asAndroidBitmap. */
    public static android.graphics.Bitmap s(x9 bitmap) {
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

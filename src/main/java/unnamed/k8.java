package unnamed;

import kotlin.coroutines.Continuation;

// Merged helpers under an obfuscated name: E = delay, r = Modifier.alpha, s = asAndroidBitmap.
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
}

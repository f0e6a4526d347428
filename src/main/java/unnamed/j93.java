package unnamed;

import kotlin.coroutines.CoroutineContext;

// Merged helpers under an obfuscated name: U = CoroutineContext.plus; h = ImageRequest.copy(image).
public final class j93 {
    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The image request's copy with another image. */
    public static ImageRequest h(ImageRequest request, BitmapImage image, int mask) {
        return new ImageRequest(image, request.getTransforms());
    }
}

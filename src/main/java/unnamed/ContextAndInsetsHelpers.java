/*
 * Small static forwarders: one builds fixed padding from an insets value, one joins two coroutine
 * contexts, and one makes an image request with a different image but the same transforms.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

// Merged helpers: U = CoroutineContext.plus, g = WindowInsets.asPaddingValues,
// h = ImageRequest.copy(image).
public final class ContextAndInsetsHelpers {
    public static FixedPaddingValues g(FoundationWindowInsets insets, id1 composer) {
        // Only the top inset is carried; start, end and bottom are always zero.
        return new FixedPaddingValues(0f, insets.top, 0f, 0f);
    }

    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The image request's copy with another image. */
    public static ImageRequest h(ImageRequest request, BitmapImage image, int mask) {
        return new ImageRequest(image, request.getTransforms());
    }
}

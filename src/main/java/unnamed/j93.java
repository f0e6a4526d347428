package unnamed;

// Merged helpers under an obfuscated name: h = the image request's copy with another image.
public final class j93 {
    public static ImageRequest h(ImageRequest request, BitmapImage image, int mask) {
        return new ImageRequest(image, request.getTransforms());
    }
}

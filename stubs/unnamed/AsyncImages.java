package unnamed;

/**
 * Stand-in holder for Coil's AsyncImage: an ImageView placeholder in
 * the modifier's size, cropped; nothing is fetched, so onState never hears of a loaded image.
 */
public final class AsyncImages {
    static final ResourcePainter PLACEHOLDER = new ResourcePainter(0, null);

    public static void a(CoilImageRequest request, String contentDescription, fg2 modifier, Object transform, Object onState,
            Object alignment, Object contentScale, id1 composer, int changed, int defaults) {
        // Unlike Coil, loads nothing: a grey placeholder, always cropped, contentScale ignored.
        ComposeUi.image(PLACEHOLDER, contentDescription, Modifier.of(modifier).then(new Modifier.Background(ColorValue.of(0xFFD9DDE3), null)),
                alignment, ContentScaling.CROP, 1f, composer, changed, defaults);
    }
}

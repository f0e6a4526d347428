package unnamed;

// Stand-in holder for Material Icon under the name EsimCompatibilityContent uses.
public final class IconComposable {
    public static void icon(ImagePainter painter, String description, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        ComposeUi.icon(painter, description, modifier, tint, composer);
    }
}

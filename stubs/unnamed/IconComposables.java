package unnamed;

// Stand-in holder for Material Icon (painter, description, modifier, tint).
public final class IconComposables {
    public static void a(ImagePainter painter, String description, fg2 modifier, long tint, id1 composer, int changed,
            int defaults) {
        ComposeUi.icon(painter, description, modifier, tint, composer);
    }
}

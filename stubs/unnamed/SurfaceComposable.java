package unnamed;

// Stand-in holder for Material3's Surface under the name BottomSheetHandle uses (elevations not drawn).
public final class SurfaceComposable {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, Composer composer, int changed, int defaults) {
        Widgets.surface(modifier, shape, color, contentColor, null, null, true, content, composer);
    }
}

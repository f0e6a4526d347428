package unnamed;

// Stand-in holder for Material3 Surface: a(modifier, shape, color,
// contentColor, tonalElevation, shadowElevation, content, …); elevations are not drawn.
public final class MaterialSurface {
    public static void a(fg2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object content, id1 composer, int changed, int defaults) {
        Widgets.surface(modifier, shape, color, contentColor, null, null, true, content, composer);
    }
}

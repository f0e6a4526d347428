package unnamed;

/**
 * Stand-in holder for Compose foundation's modifiers under the names some files use: fillWidth,
 * size, width, H padding(horizontal, vertical), K padding(start, top, end, bottom), j RectangleShape.
 */
public final class Modifiers {
    public static final FillModifierElement fillWidth = au3.a;
    public static final RoundedShape j = ki0.j;
    /** The marker a cache table's dropped slots hold (CachedSetWrapper). */
    public static final Object REMOVED = new Object();

    public static Modifier size(Object modifier, float size) {
        return Sizes.size(modifier, size);
    }

    public static Modifier width(Object modifier, float width) {
        return Sizes.width(modifier, width);
    }

    public static Modifier H(Object modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier K(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return SpacingFactory.paddingEach(modifier, start, top, end, bottom);
    }
}

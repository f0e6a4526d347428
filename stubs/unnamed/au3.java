package unnamed;

/**
 * Stand-in holder for Compose foundation's size modifiers under an obfuscated name: a
 * fillMaxWidth, c fillMaxSize (fields); b height, c heightIn, e size, f size(w, h), h sizeIn,
 * i width (dp; NaN = unspecified).
 */
public final class au3 {
    public static final FillModifierElement a = new FillModifierElement(1f, Float.NaN);
    public static final FillModifierElement c = new FillModifierElement(1f, 1f);

    private static Modifier size(fg2 modifier, float width, float height, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return Modifier.of(modifier).then(new Modifier.Size(width, height, minWidth, minHeight, maxWidth, maxHeight));
    }

    public static Modifier b(fg2 modifier, float height) {
        return size(modifier, Float.NaN, height, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    public static Modifier c(fg2 modifier, float minHeight, float maxHeight) {
        return size(modifier, Float.NaN, Float.NaN, Float.NaN, minHeight, Float.NaN, maxHeight);
    }

    public static Modifier e(fg2 modifier, float size) {
        return size(modifier, size, size, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    public static Modifier f(fg2 modifier, float width, float height) {
        return size(modifier, width, height, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }

    public static Modifier h(fg2 modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return size(modifier, Float.NaN, Float.NaN, minWidth, minHeight, maxWidth, Float.NaN);
    }

    public static Modifier i(fg2 modifier, float width) {
        return size(modifier, width, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    }
}

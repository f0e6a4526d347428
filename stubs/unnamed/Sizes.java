package unnamed;

/**
 * Stand-in holder for Compose foundation's size modifiers under the names ScreenLambda uses;
 * FILL_WIDTH = fillMaxWidth, X = LayoutNode's constructor.
 */
public final class Sizes {
    public static final FillModifierElement FILL_WIDTH = au3.a;
    public static final FactoryLambdas X = k02.X;

    public static Modifier height(Object modifier, float height) {
        return au3.b(Modifier.of(modifier), height);
    }

    public static Modifier heightIn(Object modifier, float min, float max) {
        return au3.c(Modifier.of(modifier), min, max);
    }

    public static Modifier size(Object modifier, float size) {
        return au3.e(Modifier.of(modifier), size);
    }

    public static Modifier width(Object modifier, float width) {
        return au3.i(Modifier.of(modifier), width);
    }
}

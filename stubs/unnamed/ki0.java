package unnamed;

/**
 * Stand-in holder under an obfuscated name: G/H/I/K padding (all; horizontal and vertical;
 * start, top, end, bottom; unset ones arrive as 0), F padding(PaddingValues), i PaddingValues(all),
 * j RectangleShape, d CompositionLocalProvider, n Float's VectorConverter.
 */
public final class ki0 {
    public static final RoundedShape j = new RoundedShape(0f, false);

    public static Modifier G(fg2 modifier, float all) {
        return K(modifier, all, all, all, all, 0);
    }

    public static Modifier H(fg2 modifier, float horizontal, float vertical) {
        return K(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static Modifier I(fg2 modifier, float horizontal, float vertical, int defaults) {
        return K(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static Modifier K(fg2 modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier.of(modifier).then(new Modifier.Padding(start, top, end, bottom));
    }

    public static Modifier F(fg2 modifier, lu2 padding) {
        nu2 p = (nu2) padding;
        return K(modifier, p.start, p.top, p.end, p.bottom, 0);
    }

    /** Float's VectorConverter. */
    public static final vd4 n = new vd4();

    public static nu2 i(float all) {
        return new nu2(all, all, all, all);
    }

    public static void d(CompositionLocal.Provided value, Object content, id1 composer, int changed) {
        composer.provide(new Object[] {value}, content);
    }
}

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

    public static Modifier F(fg2 modifier, FoundationPaddingValues padding) {
        FixedPaddingValues p = (FixedPaddingValues) padding;
        return K(modifier, p.start, p.top, p.end, p.bottom, 0);
    }

    /** Float's VectorConverter. */
    public static final TwoWayValueConverter n = new TwoWayValueConverter();

    public static FixedPaddingValues i(float all) {
        return new FixedPaddingValues(all, all, all, all);
    }

    public static void d(CompositionLocal.Provided value, Object content, id1 composer, int changed) {
        composer.provide(new Object[] {value}, content);
    }
}

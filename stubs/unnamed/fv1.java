package unnamed;

/**
 * Stand-in holder for the Material3 type-scale tokens under their obfuscated name, as the screens
 * use them: a headline small, b title large, c title small, d title medium, e body large,
 * f body medium, g label large, h body small, i label medium.
 */
public final class fv1 {
    public static final b84 a = style(24, 400);
    public static final b84 b = style(22, 400);
    public static final b84 c = style(14, 500);
    public static final b84 d = style(16, 500);
    public static final b84 e = style(16, 400);
    public static final b84 f = style(14, 400);
    public static final b84 g = style(14, 500);
    public static final b84 h = style(12, 400);
    public static final b84 i = style(12, 500);

    static b84 style(int sp, int weight) {
        return new b84(0L, ResourceUnits.sp(sp), new FontWeight(weight), 0L, 0L);
    }
}

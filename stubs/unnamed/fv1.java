package unnamed;

/**
 * Stand-in holder for the typography tokens under their obfuscated name (Material3's type scale
 * as the screens use it): a headline, d title, e body large, g body medium (emphasised),
 * h body small, i label; b, c, f the larger titles and body.
 */
public final class fv1 {
    public static final b84 a = style(24, 600);
    public static final b84 b = style(22, 500);
    public static final b84 c = style(18, 600);
    public static final b84 d = style(16, 500);
    public static final b84 e = style(16, 400);
    public static final b84 f = style(14, 400);
    public static final b84 g = style(14, 500);
    public static final b84 h = style(13, 400);
    public static final b84 i = style(12, 500);

    static b84 style(int sp, int weight) {
        return new b84(0L, ResourceUnits.sp(sp), new FontWeight(weight), 0L, 0L);
    }
}

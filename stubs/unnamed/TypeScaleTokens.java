package unnamed;

/**
 * Stand-in holder for the Material3 type-scale tokens, as the screens
 * use them: a headline small, b title large, c title small, d title medium, e body large,
 * f body medium, g label large, h body small, i label medium.
 */
public final class TypeScaleTokens {
    public static final ComposeTextStyle a = style(24, 400);
    public static final ComposeTextStyle b = style(22, 400);
    public static final ComposeTextStyle c = style(14, 500);
    public static final ComposeTextStyle d = style(16, 500);
    public static final ComposeTextStyle e = style(16, 400);
    public static final ComposeTextStyle f = style(14, 400);
    public static final ComposeTextStyle g = style(14, 500);
    public static final ComposeTextStyle h = style(12, 400);
    public static final ComposeTextStyle i = style(12, 500);

    /**
     * Sets only size and weight, leaving unset the line height and letter spacing that Material3
     * gives each style.
     */
    static ComposeTextStyle style(int sp, int weight) {
        return new ComposeTextStyle(0L, ResourceUnits.sp(sp), new FontWeight(weight), 0L, 0L);
    }
}

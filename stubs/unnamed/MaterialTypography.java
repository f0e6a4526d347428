package unnamed;

/**
 * Stand-in for Material3's Typography: the fifteen styles of the type
 * scale, a..o in the order display L/M/S, headline L/M/S, title L/M/S, body L/M/S, label L/M/S.
 */
public class MaterialTypography {
    public final ComposeTextStyle a = TypeScaleTokens.style(57, 400);
    public final ComposeTextStyle b = TypeScaleTokens.style(45, 400);
    public final ComposeTextStyle c = TypeScaleTokens.style(36, 400);
    public final ComposeTextStyle d = TypeScaleTokens.style(32, 400);
    public final ComposeTextStyle e = TypeScaleTokens.style(28, 400);
    public final ComposeTextStyle f = TypeScaleTokens.a;
    public final ComposeTextStyle g = TypeScaleTokens.b;
    public final ComposeTextStyle h = TypeScaleTokens.d;
    public final ComposeTextStyle i = TypeScaleTokens.c;
    public final ComposeTextStyle j = TypeScaleTokens.e;
    public final ComposeTextStyle k = TypeScaleTokens.f;
    public final ComposeTextStyle l = TypeScaleTokens.h;
    public final ComposeTextStyle m = TypeScaleTokens.g;
    public final ComposeTextStyle n = TypeScaleTokens.i;
    public final ComposeTextStyle o = TypeScaleTokens.style(11, 500);
}

package unnamed;

/**
 * Stand-in for Material3's Typography under its obfuscated name: the fifteen styles of the type
 * scale, a..o in the order display L/M/S, headline L/M/S, title L/M/S, body L/M/S, label L/M/S.
 */
public class he4 {
    public final b84 a = fv1.style(57, 400);
    public final b84 b = fv1.style(45, 400);
    public final b84 c = fv1.style(36, 400);
    public final b84 d = fv1.style(32, 400);
    public final b84 e = fv1.style(28, 400);
    public final b84 f = fv1.a;
    public final b84 g = fv1.b;
    public final b84 h = fv1.d;
    public final b84 i = fv1.c;
    public final b84 j = fv1.e;
    public final b84 k = fv1.f;
    public final b84 l = fv1.h;
    public final b84 m = fv1.g;
    public final b84 n = fv1.i;
    public final b84 o = fv1.style(11, 500);
}

package unnamed;

// Stand-in for Material3's MenuItemColors: a text, b leading icon, c
// trailing icon, d/e/f the same disabled.
public class MenuItemColors {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public MenuItemColors(long a, long b, long c, long d, long e, long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

package unnamed;

// Stand-in for Material3's Shapes (the theme's corner shapes) under its obfuscated name.
public class eo3 {
    public final RoundedShape a;
    public final RoundedShape b;
    public final RoundedShape c;
    public final RoundedShape d;
    public final RoundedShape e;

    public eo3(float extraSmall, float small, float medium, float large, float extraLarge) {
        a = new RoundedShape(extraSmall, false);
        b = new RoundedShape(small, false);
        c = new RoundedShape(medium, false);
        d = new RoundedShape(large, false);
        e = new RoundedShape(extraLarge, false);
    }
}

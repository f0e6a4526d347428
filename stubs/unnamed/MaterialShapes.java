package unnamed;

// Stand-in for Material3's Shapes (the theme's corner shapes).
public class MaterialShapes {
    public final CornerShape a;
    public final CornerShape b;
    public final CornerShape c;
    public final CornerShape d;
    public final CornerShape e;

    /**
     * Takes corner sizes, unlike Material3's Shapes, whose constructor takes shapes.
     */
    public MaterialShapes(float extraSmall, float small, float medium, float large, float extraLarge) {
        a = new CornerShape(extraSmall, false);
        b = new CornerShape(small, false);
        c = new CornerShape(medium, false);
        d = new CornerShape(large, false);
        e = new CornerShape(extraLarge, false);
    }
}

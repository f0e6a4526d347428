package unnamed;

// Stand-in holder for Material3's default Shapes (4, 8, 12, 16, 28 dp).
public final class ShapeDefaults {
    public static final MaterialShapes a = new ShapeScheme();
}

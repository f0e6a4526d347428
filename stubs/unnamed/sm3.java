package unnamed;

// Stand-in holder for Material3's default Shapes (4, 8, 12, 16, 28 dp).
public final class sm3 {
    public static final eo3 a = new ShapeScheme();
}

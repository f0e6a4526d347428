package unnamed;

// Stand-in holder: of = RoundedCornerShape(dp).
public final class RoundedShapes {
    public static RoundedShape of(float radius) {
        return new RoundedShape(radius, false);
    }
}

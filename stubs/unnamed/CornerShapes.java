package unnamed;

// Stand-in holder: rounded = RoundedCornerShape(dp).
public final class CornerShapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, false);
    }
}

package unnamed;

// Stand-in holder for Compose foundation's shapes: a CircleShape (field), a(dp) RoundedCornerShape.
public final class FoundationShapes {
    public static final FoundationRoundedCornerShape a = new FoundationRoundedCornerShape(50f, true);

    public static RoundedShape a(float radius) {
        return new RoundedShape(radius, false);
    }
}

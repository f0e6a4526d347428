package unnamed;

// Stand-in holder for Compose foundation's shapes: a CircleShape (field), a(dp) RoundedCornerShape.
public final class eg3 {
    public static final dg3 a = new dg3(50f, true);

    public static RoundedShape a(float radius) {
        return new RoundedShape(radius, false);
    }
}

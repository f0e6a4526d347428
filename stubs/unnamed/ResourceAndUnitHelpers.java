package unnamed;

// Stand-in holder: D painterResource, v sp(int), u sp(double), P a motion-scheme spec.
public final class ResourceAndUnitHelpers {
    public static ResourcePainter D(int id, id1 composer, int changed) {
        return new ResourcePainter(id, null);
    }

    public static long v(int value) {
        return ResourceUnits.sp(value);
    }

    /** MotionScheme's spec for a token. */
    public static FiniteAnimationSpecification P(MotionSchemeTokens token, id1 composer) {
        return new FiniteAnimationSpecification(token);
    }

    public static long u(double value) {
        return ResourceUnits.sp((float) value);
    }
}

package unnamed;

// Stand-in holder under an obfuscated name: D painterResource, v sp(int), u sp(double), P a motion-scheme spec.
public final class q81 {
    public static pu2 D(int id, id1 composer, int changed) {
        return new pu2(id, null);
    }

    public static long v(int value) {
        return ResourceUnits.sp(value);
    }

    /** MotionScheme's spec for a token. */
    public static lw3 P(vg2 token, id1 composer) {
        return new lw3(token);
    }

    public static long u(double value) {
        return ResourceUnits.sp((float) value);
    }
}

package unnamed;

// Stand-in holder: currentKeyHash = Compose's currentCompositeKeyHash; u = Modifier.background(color, shape).
public final class KeyHashAndBackgroundHelpers {
    public static int currentKeyHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    public static Modifier u(Object modifier, long color, Object shape) {
        return Modifier.of(modifier).then(new Modifier.Background(color, shape));
    }
}

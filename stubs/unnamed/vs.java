package unnamed;

// Stand-in holder under an obfuscated name: I = materializeModifier.
public final class vs {
    public static Modifier I(id1 composer, fg2 modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}

package unnamed;

// Stand-in holder: I = Compose UI's materializeModifier (argument order as AppearanceSettings calls it).
public final class ComposedModifier {
    public static Modifier I(Composer composer, Object modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}

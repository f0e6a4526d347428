package unnamed;

// Stand-in holder: materialize = Compose UI's materializeModifier.
public final class ComposeFunctions {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}

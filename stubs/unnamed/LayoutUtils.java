package unnamed;

// Stand-in holder: materializeModifier under the name EsimCompatibilityContent uses.
public final class LayoutUtils {
    public static Modifier materializeModifier(Composer composer, ModifierChain modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}

package unnamed;

// Stand-in holder: materializeModifier under the name EsimCompatibilityContent uses; requireCoordinator
// gives a node's coordinator (the stand-in has none with a layer, so an empty one).
public final class LayoutUtils {
    public static Modifier materializeModifier(Composer composer, ModifierChain modifier) {
        return Modifier.of(modifier).materialize(composer);
    }

    public static NodeCoordinator requireCoordinator(Object node, int kind) {
        return new NodeCoordinator();
    }
}

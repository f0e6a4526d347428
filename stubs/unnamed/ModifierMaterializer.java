package unnamed;

// Stand-in for Compose UI's materializeModifier under the name ScreenLambda uses.
public final class ModifierMaterializer {
    public static Modifier materialize(SlotComposer composer, UiModifier modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}

package unnamed;

// Stand-in holder: withState = Modifier.verticalScroll(state).
public final class ModifierChains {
    public static Modifier withState(Modifier modifier, ModifierState state) {
        // Ignores state, which verticalScroll scrolls by.
        return modifier.then(new Modifier.Scroll(true));
    }
}

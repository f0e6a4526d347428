package unnamed;

// Stand-in holder under an obfuscated name: g = WindowInsets.asPaddingValues.
public final class j93 {
    public static nu2 g(fe insets, id1 composer) {
        return new nu2(0f, insets.top, 0f, 0f);
    }
}

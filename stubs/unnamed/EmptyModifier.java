package unnamed;

// Stand-in for Compose UI's Modifier companion under the name ScreenLambda uses.
public class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}

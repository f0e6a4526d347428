package unnamed;

// Stand-in holder: a = animateColorAsState (the state holds the target at once, as a boxed Color).
public final class ColorAnimations {
    public static StateRef a(long targetColor, Object animationSpec, id1 composer, int changed, int defaults) {
        return composer.rememberUpdated(new g30(targetColor));
    }
}

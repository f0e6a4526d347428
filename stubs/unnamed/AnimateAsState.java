package unnamed;

// Stand-in holder: b = animateFloatAsState (the state holds the target at once).
public final class AnimateAsState {
    public static StateRef b(float targetValue, Object animationSpec, String label, id1 composer, int changed, int defaults) {
        return composer.rememberUpdated(targetValue);
    }
}

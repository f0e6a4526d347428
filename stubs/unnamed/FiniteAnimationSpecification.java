package unnamed;

// Stand-in for Compose animation's FiniteAnimationSpec (nothing is animated).
public class FiniteAnimationSpecification {
    public final MotionSchemeTokens token;

    public FiniteAnimationSpecification(MotionSchemeTokens token) {
        this.token = token;
    }
}

package unnamed;

// Stand-in for the AnimatedContentTransitionScope of a segment (initial and target) under the name EffectLambda uses.
public class TransitionPair extends SpecFactory {
    public final SpecFactory base;
    public final Object initial;
    public final Object target;

    public TransitionPair(SpecFactory base, Object initial, Object target) {
        this.base = base;
        this.initial = initial;
        this.target = target;
    }
}

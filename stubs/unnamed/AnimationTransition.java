package unnamed;

/**
 * Stand-in for Compose animation's Transition: a the transition state
 * (current), d the target state; the stand-in animates nothing, so f (running) is false.
 */
public class AnimationTransition extends StateTransition {
    public final TransitionState a;
    public final StateRef d;

    public AnimationTransition(TransitionState state) {
        super(state);
        a = state;
        d = targetState;
    }

    /**
     * Always false, while Compose reports a transition as running during an animation.
     */
    public boolean f() {
        return false;
    }
}

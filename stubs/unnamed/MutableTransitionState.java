package unnamed;

// Stand-in for Compose animation's MutableTransitionState: the stand-in
// jumps, so the current state follows the target at once.
public class MutableTransitionState extends TransitionState {
    public MutableTransitionState(Object initial) {
        super(initial);
    }

    public void setTargetState(Object target) {
        current.setValue(target);
    }
}

package unnamed;

// Stand-in for Compose animation's TransitionState: f = currentState, currentTarget the target.
public class TransitionState {
    final StateRef current;

    public TransitionState(Object initial) {
        current = new StateRef(initial);
    }

    public Object f() {
        return current.getValue();
    }

    /**
     * Gives the same value as f, while Compose's target can differ from the current state during a
     * transition.
     */
    public Object currentTarget() {
        return current.getValue();
    }
}

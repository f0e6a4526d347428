package unnamed;

// Stand-in for Compose animation's TransitionState under its obfuscated name: f = currentState, currentTarget the target.
public class y22 {
    final StateRef current;

    public y22(Object initial) {
        current = new StateRef(initial);
    }

    public Object f() {
        return current.getValue();
    }

    public Object currentTarget() {
        return current.getValue();
    }
}

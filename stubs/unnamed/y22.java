package unnamed;

// Stand-in for Compose animation's TransitionState under its obfuscated name: f = currentState.
public class y22 {
    final StateRef current;

    public y22(Object initial) {
        current = new StateRef(initial);
    }

    public Object f() {
        return current.getValue();
    }
}

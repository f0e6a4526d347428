package unnamed;

/**
 * Stand-in for Compose animation's Transition under its obfuscated name: a the transition state
 * (current), d the target state; the stand-in animates nothing, so f (running) is false.
 */
public class zb4 extends StateTransition {
    public final y22 a;
    public final StateRef d;

    public zb4(y22 state) {
        super(state);
        a = state;
        d = targetState;
    }

    public boolean f() {
        return false;
    }
}

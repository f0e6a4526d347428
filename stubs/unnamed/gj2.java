package unnamed;

// Stand-in for Compose animation's MutableTransitionState under its obfuscated name: the stand-in
// jumps, so the current state follows the target at once.
public class gj2 extends y22 {
    public gj2(Object initial) {
        super(initial);
    }

    public void setTargetState(Object target) {
        current.setValue(target);
    }
}

package unnamed;

// Stand-in for the child data of an AnimatedContent child under the name EffectLambda uses:
// whether it is the current target and whether it is leaving; as a modifier it changes nothing.
public class VisibilityFlags extends Modifier {
    public final StateRef current;
    public final StateRef leaving = new StateRef(false);

    public VisibilityFlags(boolean current) {
        this.current = new StateRef(current);
    }
}

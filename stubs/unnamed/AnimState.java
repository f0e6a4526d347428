package unnamed;

// Stand-in for Compose animation's AnimationState: the state an AnimatedValue's value lives in.
public class AnimState extends StateRef {
    public AnimState(Object value) {
        super(value);
    }
}

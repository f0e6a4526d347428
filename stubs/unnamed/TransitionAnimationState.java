package unnamed;

// Stand-in for the State a transition animation gives.
public interface TransitionAnimationState extends State {
}

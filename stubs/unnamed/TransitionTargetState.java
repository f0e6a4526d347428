package unnamed;

// Stand-in for the Compose runtime's State (a transition's target).
public interface TransitionTargetState extends State {
}

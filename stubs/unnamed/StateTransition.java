package unnamed;

/**
 * Stand-in for Compose animation's Transition under the name the AnimatedContent pieces use: the
 * stand-in animates nothing, so the current state is the target state at once; source is the
 * transition state, segment() the segment from the current to the target state.
 */
public class StateTransition {
    public final TransitionState source;
    public final StateRef targetState;
    public final StateRef currentState;

    public StateTransition(TransitionState source) {
        this.source = source;
        this.currentState = source.current;
        this.targetState = source.current;
    }

    public TransitionSegment segment() {
        return new TransitionSegment(currentState.getValue(), targetState.getValue());
    }

    /** A transition's Segment: initial and target states. */
    public static final class TransitionSegment {
        private final Object initial;
        private final Object target;

        TransitionSegment(Object initial, Object target) {
            this.initial = initial;
            this.target = target;
        }

        public Object initial() {
            return initial;
        }

        public Object target() {
            return target;
        }
    }
}

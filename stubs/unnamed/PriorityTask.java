package unnamed;

// Stand-in for a drag block run under a priority, under the name ResponseSession uses.
public class PriorityTask {
    public final TaggedCallback state;
    public final Object block;

    public PriorityTask(TaggedCallback state, Object block, Object continuation) {
        this.state = state;
        this.block = block;
    }
}

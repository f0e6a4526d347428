/*
 * Continuation frame for flowHolder.a: n stores the resumed result, sets the sign bit of label and
 * re-enters a with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public SuspendingFlowHolder savedHolder;

    public Object result;

    public int label;

    public final SuspendingFlowHolder flowHolder;

    public SuspendContinuation(SuspendingFlowHolder flowHolder, ContinuationFrame continuation) {
        super(continuation);
        this.flowHolder = flowHolder;
    }

    @Override
    public final Object n(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.flowHolder.a(this);
    }
}

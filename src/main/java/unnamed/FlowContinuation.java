/*
 * Resume frame for FlowEmitter.d: resuming stores the value in result, sets the sign bit of label
 * while keeping its low bits, calls d again with this frame and reports suspension.
 */
package unnamed;

/**
 * Внутренний дочерний класс.
 */
public final class FlowContinuation extends ContinuationFrame {
    public int label;
    public final FlowEmitter flow;
    public Object result;

    public FlowContinuation(FlowEmitter flow, ContinuationFrame continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.flow.d(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

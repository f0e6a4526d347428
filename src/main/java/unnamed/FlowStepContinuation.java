/*
 * Another resume frame for FlowEmitter.d that behaves like FlowContinuation: it keeps the resumed
 * value, sets label's sign bit, re-enters d with this frame and returns COROUTINE_SUSPENDED.
 */
package unnamed;

/**
 * Внутренний дочерний класс.
 */
public final class FlowStepContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public FlowStepContinuation(FlowEmitter flow, ContinuationFrame continuation) {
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

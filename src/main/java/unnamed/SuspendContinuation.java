package unnamed;

public final class SuspendContinuation extends pc0 {
    public f13 savedHolder;

    public Object result;

    public int label;

    public final f13 flowHolder;

    public SuspendContinuation(f13 flowHolder, pc0 continuation) {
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

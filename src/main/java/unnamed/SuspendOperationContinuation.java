/*
 * Keeps the state of a suspended SuspendOperation.execute call. indexes and frame are left for
 * execute to fill and read, while input and bits are also set by resume.
 */
package unnamed;

/**
 * Continuation frame for SuspendOperation.execute. resume stores the result and re-enters execute
 * with this frame.
 */
public final class SuspendOperationContinuation extends SuspendFrame {

    public final SuspendOperation owner;
    public int[] indexes;
    public Object input;
    /**
     * Example: bits 3 becomes 3 | Integer.MIN_VALUE, which is -2147483645, and the low bits
     * execute keeps stay unchanged.
     */
    public int bits;
    public SuspendOperation frame;

    public SuspendOperationContinuation(SuspendOperation owner, kotlin.coroutines.Continuation<Object> listener) {
        super(listener);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object o) {
        input = o;
        // sign bit marks the frame as resumed
        bits |= Integer.MIN_VALUE;
        // execute receives null and this frame. The resumed state travels in input and bits.
        return owner.execute(null, this);
    }
}

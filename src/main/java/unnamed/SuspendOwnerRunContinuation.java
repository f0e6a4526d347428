/*
 * Carries a suspended SuspendOwner.run call. owner is fixed, while savedFirst, savedSecond, result
 * and label are plain mutable fields shared by run and n.
 */
package unnamed;

public final class SuspendOwnerRunContinuation extends ContinuationFrame {

    public final SuspendOwner owner;
    public long savedFirst;
    public long savedSecond;
    public Object result;
    /**
     * Example: label 1 becomes -2147483647 once n ORs in the high bit, and the low bits survive.
     */
    public int label;


    public SuspendOwnerRunContinuation(SuspendOwner suspendOwner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object n(Object obj) {
        // The result is stored before run is re-entered with this continuation.
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, 0L, this);
    }
}

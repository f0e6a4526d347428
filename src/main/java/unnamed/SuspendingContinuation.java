/*
 * Holds the fields of a suspended fetchWithRetry call on a CheckoutController. On resumption it
 * stores the incoming result, sets the sign bit of labelBits and calls fetchWithRetry again with
 * itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {

    public int resultCode;

    public Object result;

    public OrderTarget firstStep;

    public kotlinx.coroutines.flow.MutableStateFlow stateHolder;

    public OrderTarget secondStep;

    public int labelBits;

    public final CheckoutController owner;

    public byte flags;

    public SuspendingContinuation(
            final CheckoutController owner, final BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.fetchWithRetry(null, 0, this);
    }
}

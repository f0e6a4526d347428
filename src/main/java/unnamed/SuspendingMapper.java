/*
 * Continuation for ValueMapper.map: on resumption it saves the incoming value in input, sets the
 * top bit of labelIndex, and calls map again with a null value and this object as its
 * continuation.
 */
package unnamed;

public final class SuspendingMapper extends ContinuationImpl {
    public final ValueMapper mapper;
    public Object savedValue;
    public LockHandle previous;
    public Object input;
    public int labelIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.mapper.map(null, this);
    }

    public SuspendingMapper(ValueMapper mapper, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.mapper = mapper;
    }
}

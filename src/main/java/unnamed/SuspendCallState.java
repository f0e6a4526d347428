/*
 * Continuation that resumes StateLoader.load: each resumption stores the incoming result, sets the
 * top bit of suspendFlags, and calls load again with this object as its continuation and the other
 * arguments null.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl {

    public SuspendSource source;
    public SuspendTarget target;
    public SuspendContext context;
    public SuspendHandle handle;
    public int step;
    public float progress;
    public Object result;
    public int suspendFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return StateLoader.load(null, null, null, this);
    }

    public SuspendCallState(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}

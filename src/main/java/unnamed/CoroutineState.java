/*
 * Stores the locals and resume label of one suspended run of CoroutineHelpers.runCoroutine. On
 * resume, invokeSuspend saves the result, sets the label's sign bit and calls runCoroutine again
 * with null arguments and this object as the state.
 */
package unnamed;

public final class CoroutineState extends ContinuationImpl {
    // Locals kept across suspension points.
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public KeyEventPredicate predicate;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
    public Object arg8;
    public Object result;
    public int label;

    public CoroutineState(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.runCoroutine(null, null, null, null, null, this);
    }
}

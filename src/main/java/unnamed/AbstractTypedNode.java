/*
 * Base for continuation-backed lambdas that keep their arity in a byte field. getArity reports
 * that byte. toString uses the lambda rendering only when no completion is attached, and otherwise
 * defers to the continuation's own text.
 */
package unnamed;

public abstract class AbstractTypedNode extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase {

    public final byte kind;

    public AbstractTypedNode(int kind, kotlin.coroutines.Continuation<Object> listener) {
        super(listener);
        this.kind = (byte) kind;
    }

    @Override
    public final int getArity() {
        return kind;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}

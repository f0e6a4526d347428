/*
 * Continuation frame for LayoutContinuationOwner.i: n stores the resumed value, sets the sign bit
 * of label and re-enters i with this same frame.
 */
package unnamed;

public final class LayoutContinuation extends ContinuationFrame {
    public ObjectReference savedRef;

    public Object value;

    public int label;

    public LayoutContinuation(ContinuationFrame continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return LayoutContinuationOwner.i(null, null, this);
    }
}

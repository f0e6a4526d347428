/*
 * Suspend frame for TypeLoader.load. resume stores the delivered result in value, sets the sign
 * bit of bits, and calls load again with this frame so it can continue where it stopped.
 */
package unnamed;

public final class ClassContinuation extends SuspendFrame {

    public final TypeLoader owner;
    public Class type;
    public Object value;
    public int bits;

    public ClassContinuation(TypeLoader owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object o) {
        this.value = o;
        // sign bit marks the frame as resumed
        this.bits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

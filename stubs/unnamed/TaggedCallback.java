package unnamed;

// Stand-in for a draggable state under the name ResponseSession uses (handler runs its drags).
public class TaggedCallback {
    public final Object handler;

    public TaggedCallback(Object handler) {
        this.handler = handler;
    }

    /** Kind 17: an operation error context with the slots it reports from. */
    public TaggedCallback(Object handler, Object slots, byte kind) {
        this(handler);
    }
}

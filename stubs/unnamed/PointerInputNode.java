package unnamed;

/**
 * Stand-in for Compose foundation's DragGestureNode (a pointer-input Modifier.Node) under the name
 * ResponseSession extends. The stand-in never attaches nodes or runs pointer input (views take
 * taps through clickable), so its hooks are never called.
 */
public abstract class PointerInputNode extends Node {
    public final KeyEventPredicate canDrag;
    public final boolean enabled;
    public final AxisMode orientation;
    public InteractionStore interactionSource;
    public boolean isAttached;

    protected PointerInputNode(KeyEventPredicate canDrag, boolean enabled, AxisMode orientation, InteractionStore source) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.orientation = orientation;
        this.interactionSource = source;
    }

    /**
     * Each call gives a new MainScope that nothing cancels, while a Compose Modifier.Node keeps
     * one coroutineScope, cancelled on detach.
     */
    public kotlinx.coroutines.CoroutineScope getScope() {
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    public abstract boolean isReady();

    public abstract Object collectValue(TaskBlock block, Resumable continuation);

    public abstract void onPreDispatch(long startPosition);

    public abstract void onResumed(ResumeEvent velocity);
}

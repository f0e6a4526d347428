/*
 * A pointer-input node that forwards interactions into an InteractionStore through coroutines.
 * collectValue runs a task at user-input priority through the runner behind channel; onPreDispatch
 * and onResumed launch tasks undispatched in the node's scope, but only while the node is attached
 * and the matching handler is not the no-op one. isReady reports pendingFlag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResponseSession extends PointerInputNode {

    public TaggedCallback channel;
    public Function3 filterContext;
    public Function3 releaseContext;
    public boolean pendingFlag;

    @Override
    public final boolean isReady() {
        return this.pendingFlag;
    }

    @Override
    public final Object collectValue(TaskBlock disconnectable, Resumable rotaryScrollEvent) {
        // With no interaction source nothing runs and Unit is returned at once; when there is a
        // source, channel must be non-null because its handler is used directly.
        InteractionStore source = this.interactionSource;
        kotlin.Unit unit = Unit.INSTANCE;
        if (source != null) {
            TaggedCallback callback = this.channel;
            TaskBlock block = new TaskBlock(disconnectable, this, source, (Resumable) null, (byte) 5);
            // The handler is cast to PriorityRunner, so a handler of any other type fails with
            // ClassCastException.
            PriorityRunner runner = (PriorityRunner) callback.handler;
            PriorityTask task = new PriorityTask(callback, block, null);
            Object result = runner.run(InputPriority.UserInput, task, rotaryScrollEvent);
            Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
            // Any finished result collapses to Unit; only the suspension marker is passed up, so
            // that the caller suspends.
            if (result != suspended)
                result = unit;

            if (result == suspended)
                return result;
        }

        return unit;
    }

    @Override
    public final void onPreDispatch(long timestamp) {
        // Skipped when the node is detached or when filterContext is NoOpHandlers.START; the
        // timestamp is captured into the task.
        if (this.isAttached && !Checks.areEqual(this.filterContext, NoOpHandlers.START)) {
            kotlinx.coroutines.CoroutineScope scope = this.getScope();
            PreDispatchTask task = new PreDispatchTask(this, timestamp, (Resumable) null);
            // With CoroutineStart.UNDISPATCHED, a standard coroutine launch starts running the
            // task on the current thread up to its first suspension instead of waiting for the
            // dispatcher.
            Launcher.launch(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, task, 1);
        }

    }

    @Override
    public final void onResumed(ResumeEvent abandonedButtonId) {
        // Three conditions must hold: the node is attached, releaseContext is not
        // NoOpHandlers.STOP, and there is a non-null interaction source; otherwise the event is
        // dropped.
        if (this.isAttached && !Checks.areEqual(this.releaseContext, NoOpHandlers.STOP)) {
            InteractionStore source = this.interactionSource;
            if (source != null) {
                kotlinx.coroutines.CoroutineScope scope = this.getScope();
                TaskBlock block = new TaskBlock(this, abandonedButtonId, source, (Resumable) null, (byte) 6);
                Launcher.launch(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block, 1);
            }

        }
    }

    public ResponseSession(KeyEventPredicate timeSource, boolean pauseOffset, AxisMode axis, InteractionStore source) {
        super(timeSource, pauseOffset, axis, source);
    }
}

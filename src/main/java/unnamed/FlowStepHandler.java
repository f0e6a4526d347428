/*
 * Applies one recorded batch of changes. It reads the batch and an optional offset from its
 * operation arguments, routes node application through a shifted applier when the offset is
 * positive, and passes the error context on as a callback when there is one, then runs every
 * change in the batch.
 */
package unnamed;

public final class FlowStepHandler extends FlowOperation {

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext errorContext) {
        // Argument slot 1 holds the offset; a missing holder counts as 0, and zero or negative
        // values leave the applier unwrapped.
        IntHolder offsetHolder = (IntHolder) args.get(1);
        int offset = offsetHolder != null ? offsetHolder.value : 0;
        ChangeBatch changes = (ChangeBatch) args.get(0);
        NodeApplier target;
        if (offset > 0)
            target = new ShiftedApplier(applier, offset);
        else
            target = applier;

        TaggedCallback callback;
        // Without an error context the batch runs with a null callback.
        if (errorContext != null)
            callback = new TaggedCallback(errorContext, writer, (byte) 17);
        else
            callback = null;

        changes.executeAll(target, writer, tracker, callback);
    }

    public FlowStepHandler(int first, int second, int third) {
        super(first, second, third);
    }

    public static final FlowStepHandler INSTANCE = new FlowStepHandler(0, 2, 1);
}

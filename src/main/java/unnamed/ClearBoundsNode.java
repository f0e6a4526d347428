/*
 * Reads one anchor argument and makes the slot table writer start at that anchor's index.
 */
package unnamed;

public final class ClearBoundsNode extends FlowOperation {
    public static final ClearBoundsNode DEFAULT = new ClearBoundsNode(0, 1, 1);

    public ClearBoundsNode(int count, int min, int max) {
        super(count, min, max);
    }

    @Override
    public final void execute(OperationArgs data, NodeApplier constraints, SlotTableWriter resultConsumer,
            RememberTracker selectionFlags, ErrorContext dimensions) {
        Anchor measurable = (Anchor) data.get(0);
        // getClass() throws NullPointerException when argument 0 is null.
        measurable.getClass();
        resultConsumer.ensureStarted(resultConsumer.anchorIndex(measurable));
    }
}

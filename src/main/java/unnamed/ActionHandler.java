/*
 * Routes an event to one of two writes on the held WorkItemDao for a fixed target record. Kind 0
 * inserts, and any other kind updates.
 */
package unnamed;

import kotlin.Unit;

public final class ActionHandler implements KeyEventPredicate {
    public final byte kind;
    public final WorkItemDao viewModel;
    public final EntityRecord key;

    public ActionHandler(WorkItemDao vm, EntityRecord targetKey, byte kind) {
        this.kind = kind;
        this.viewModel = vm;
        this.key = targetKey;
    }

    @Override
    public final Object onEvent(Object event) {
        byte k = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        EntityRecord targetKey = this.key;
        WorkItemDao vm = this.viewModel;
        SqlConnection keyEvent = (SqlConnection) event;
        // Both branches call getClass() first, so a null event throws NullPointerException before
        // it reaches the dao. Unit is returned either way.
        switch (k) {
            case 0:
                keyEvent.getClass();
                vm.insert(targetKey, keyEvent);
                return unit;
            default:
                keyEvent.getClass();
                vm.update(targetKey, keyEvent);
                return unit;
        }
    }
}

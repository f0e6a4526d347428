/*
 * A no-argument action that picks its work from kind: 0 sends Reset through
 * ViewModelOwner.dispatch, 1 reloads the state, and any other value updates the group's enabled
 * flag. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.Iterator;

public final class CountAction implements Function0<Object> {

    public final byte kind;
    public final ViewModelOwner state;

    public CountAction(final ViewModelOwner state, final byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        final byte kind = this.kind;
        final Unit delegate = Unit.INSTANCE;
        final ViewModelOwner state = this.state;
        switch (kind) {
            case 0:
                ViewModelOwner.dispatch(state, Reset.INSTANCE);
                return delegate;
            case 1:
                state.reload();
                return delegate;
            default:
                final EnableableGroup group = state.group;
                final boolean enabled = state.enabled;
                boolean value = false;
                // The flag stays false while the state is disabled. Otherwise it becomes true only
                // when more than one child has a node that is not a LeafNode; for example, two
                // such children plus any number of leaves gives true.
                if (enabled) {
                    final ChildList children = state.tree.children;
                    int count;
                    if (children != null && children.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator entries = children.iterator();
                        count = 0;

                        while (entries.hasNext()) {
                            final Child observer = (Child) entries.next();

                            if (!(observer.node instanceof LeafNode)) {
                                // Counting past Integer.MAX_VALUE wraps to a negative number,
                                // which is turned into an ArithmeticException instead of a wrong
                                // count.
                                if (++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                    }
                    if (count > 1) value = true;
                }
                group.propagateEnabled(value);
                return delegate;
        }
    }
}

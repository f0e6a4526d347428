/*
 * Base for a group that owns child items and pushes its enabled flag down to them; subclasses must
 * supply onUpdate and may override the start, added and removed hooks, which do nothing by
 * default. The listener list is copy-on-write, so it can be iterated while it is being changed,
 * whereas children is a plain ArrayList with no locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class EnableableGroup {

    public final CopyOnWriteArrayList listeners;
    public final ArrayList children = new ArrayList<>();
    public boolean enabled;

    public EnableableGroup(boolean enabled) {
        this.enabled = enabled;
        listeners = new CopyOnWriteArrayList<>();
    }

    public abstract void onUpdate();

    public void onStart() {
    }

    public void onAdded(GroupEvent child) {
    }

    public void onRemoved(GroupEvent child) {
    }

    // Children stay active only while they are enabled themselves and the group is enabled.
    public final void propagateEnabled(boolean enabled) {
        this.enabled = enabled;
        ArrayList children = this.children;
        int size = children.size();
        // The size is read once before the loop, so children added during propagation are not
        // visited. Example: a group set to false makes every child inactive; a group set to true
        // makes each child active exactly when its own isEnabled is true.
        for (int i = 0; i < size; i++) {
            EnableableChild child = (EnableableChild) children.get(i);
            child.setActive(child.isEnabled() && enabled);
        }
    }
}

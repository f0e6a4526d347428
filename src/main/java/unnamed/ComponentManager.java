/*
 * Uses double-checked locking. The volatile field lets later reads skip the lock, and the second
 * check inside the lock keeps two racing threads from both calling factory.get.
 */
package unnamed;

/** Creates the application component on first use and hands out that one instance. */
public final class ComponentManager {
    private final AppComponentFactory factory;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(AppComponentFactory factory) {
        this.factory = factory;
    }

    public Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = factory.get();
                }
            }
        }
        return component;
    }
}

/*
 * Loading this class runs StaticInitializer.ensureInitialized before any instance exists. Both
 * constructors do nothing.
 */
package unnamed;

public final class StaticInitHolder implements ServiceMarker {

    static {
        StaticInitializer.ensureInitialized();
    }

    public StaticInitHolder() {}

    public StaticInitHolder(int x) {}
}

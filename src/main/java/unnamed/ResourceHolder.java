/*
 * Closeable holder of several component providers. close fetches the ClosableResource from primary
 * and closes it, leaving every other provider untouched. primary must be set before close is
 * called.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {

    public ContextProvider cache;
    public ContextDerivedProvider listener;
    public ComponentProvider fallback;
    public ComponentProvider connection;
    public ComponentProvider primary;
    public ComponentProvider secondary;

    @Override
    public final void close() {
        ((ClosableResource) this.primary.get()).close();
    }
}

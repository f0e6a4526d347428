package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {

    public CacheStore cache;
    public LazyProvider listener;
    public LazyProvider fallback;
    public ConnectionSource connection;
    public LazyProvider primary;
    public LazyProvider secondary;

    @Override
    public final void close() {
        ((ClosableResource) this.primary.get()).close();
    }
}

/*
 * Holds one Handle opened from its source at construction and gives it back through source.close
 * from both c and d, while a does nothing.
 */
package unnamed;

/**
 * Наблюдатель handle.
 */
public final class HandleObserver implements RememberObserver {
    public final HandleSource source;
    public final Handle handle;

    /**
     * Handle observer.
     *
     * @param source the source
     */
    public HandleObserver(HandleSource source) {
        this.source = source;
        this.handle = source.open();
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
        this.source.close(this.handle);
    }

    @Override
    public final void d() {
        this.source.close(this.handle);
    }
}

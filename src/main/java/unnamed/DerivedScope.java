/*
 * Read-only child scope that reuses its parent's id and source but carries its own read observer.
 * It tells the parent when it is created and again when it is disposed. derive builds another
 * child of the same parent with the observers merged.
 */
package unnamed;

public final class DerivedScope extends BaseScope {
    public final KeyEventPredicate observer;
    public final BaseScope parent;

    public DerivedScope(long j, ScopeSource scopeSource, KeyEventPredicate keyEventPredicate, BaseScope baseScope) {
        super(j, scopeSource);
        this.observer = keyEventPredicate;
        this.parent = baseScope;
        // Paired with onChildDisposed in dispose, which the disposed flag limits to one call.
        baseScope.onChildCreated();
    }

    @Override
    public final void dispose() {
        BaseScope baseScope = this.parent;
        // A second dispose returns here, so the parent is never told about the same child twice.
        if (this.disposed) {
            return;
        }
        // Closes only when the parent's current id no longer matches the id this scope was created
        // with.
        if (this.id != baseScope.currentId()) {
            close();
        }
        baseScope.onChildDisposed();
        this.disposed = true;
        synchronized (ScopeRegistry.LOCK) {
            releasePinned();
        }
    }

    @Override
    public final KeyEventPredicate readObserver() {
        return this.observer;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final BaseScope derive(KeyEventPredicate middleware) {
        return new DerivedScope(this.id, this.source, ScopeRegistry.mergeObservers(middleware, this.observer, true), this.parent);
    }
}

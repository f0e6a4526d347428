package unnamed;

import kotlin.Unit;

/**
 * Wraps source and scope in a DeferredAction of kind 3 and runs it through collector.
 */
public final class DeferredCollector implements Producer {
    public final ScopeFunction collector;
    public final ScopeFunction source;
    public final ScopeHolder scope;

    public DeferredCollector(
            final ScopeFunction collector, final ScopeFunction source, final ScopeHolder scope) {
        super();
        this.collector = collector;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        final ScopeHolder holder = scope;
        // This local holds the source field, not the collector field.
        final ScopeFunction collector = source;
        final DeferredAction scoped = new DeferredAction(collector, holder, (byte) 3);
        this.collector.invoke(scoped);
        return Unit.INSTANCE;
    }
}

/*
 * When invoked, wraps the source function and the scope holder in a DeferredAction of kind 3,
 * hands that action to the collector function and returns Unit. The local named collector holds
 * source, not the collector field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredCollector implements Function0<Object> {
    public final Function1 collector;
    public final Function1 source;
    public final ScopeHolder scope;

    public DeferredCollector(
            final Function1 collector, final Function1 source, final ScopeHolder scope) {
        super();
        this.collector = collector;
        this.source = source;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        final ScopeHolder holder = scope;
        final Function1 collector = source;
        final DeferredAction scoped = new DeferredAction(collector, holder, (byte) 3);
        this.collector.invoke(scoped);
        return Unit.INSTANCE;
    }
}

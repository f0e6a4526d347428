/*
 * Forwards get() to a delegate set after construction. Because the field is volatile, a delegate
 * assigned on one thread is visible to get() on another. get() throws NullPointerException until
 * the delegate is set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import javax.inject.Provider;

public final class DelegatingProvider implements Provider {
    public static final ProviderVariant smallPool;
    public static final ProviderVariant largePool;

    public Function0 cache;
    public volatile Provider delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    static {
        smallPool = new ProviderVariant((byte) 16);
        largePool = new ProviderVariant((byte) 6);
    }
}

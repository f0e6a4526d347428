/*
 * Creates one instance lazily from a provider with double-checked locking, so even concurrent
 * first calls reach the provider once.
 */
package unnamed;

import javax.inject.Provider;

/** Calls its provider once, on the first get(), and returns that instance from then on. */
public final class DoubleCheck<T> implements Provider<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        // The unlocked read skips locking once a value is set. The second read under the lock
        // stops two threads that both saw UNINITIALIZED from both calling the provider.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    // Dropping the provider lets it be collected once its result is stored.
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}

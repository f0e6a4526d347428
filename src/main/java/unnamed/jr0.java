package unnamed;

/** Calls its provider once, on the first get(), and returns that instance from then on. */
public final class jr0<T> implements s53<T> {
    private static final Object UNINITIALIZED = new Object();
    private volatile s53<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public jr0(s53<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}

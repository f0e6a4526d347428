package unnamed;

public interface ScrollCallbacks extends NodeLifecycle {
    /**
     * By default nothing is handled. onStart and onStop only call onTick, and onPause does
     * nothing.
     */
    default boolean isHandled() {
        return false;
    }

    default long getTimeoutMillis() {
        int base = Timing.base;
        return PluginExceptions.defaultTimeout();
    }

    default void onPause() {
    }

    default void onStart() {
        this.onTick();
    }

    @Override
    default void onStop() {
        this.onTick();
    }

    void onEvent(EventType event, EventSource source, long bounds);

    void onTick();
}

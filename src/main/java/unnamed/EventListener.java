package unnamed;

// Functional interface for receiving encapsulated events
public interface EventListener {
    /**
     * This is a single callback, so it can be implemented by a lambda.
     */
    void onEvent(ListenerEvent event);
}

package unnamed;

// Stand-in for the event type EventReceiver nodes take.
public interface Event {
}

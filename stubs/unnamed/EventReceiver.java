package unnamed;

// Stand-in for Compose UI's node interface that receives events.
public interface EventReceiver {
    void onEvent(Event event);
}

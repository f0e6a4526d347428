package unnamed;

// Stand-in for the Compose runtime's State.
public interface RuntimeState extends State {
}

package unnamed;

// Stand-in for the Compose runtime's State (read side of a state object).
public interface State {
    Object getValue();
}

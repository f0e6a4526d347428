package unnamed;

// Stand-in for the Compose runtime's MutableState.
public interface MutableState extends State {
    void setValue(Object value);
}

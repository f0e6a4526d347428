package unnamed;

/** Stand-in for the Compose runtime's State (the name ItemPicker gives it); StateRef implements it. */
public interface ValueHolder {
    Object getValue();
}

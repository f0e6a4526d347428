package unnamed;

// Stand-in for the Compose runtime's MutableState under its obfuscated name.
public interface fj2 extends MutableState, RuntimeState {
}

package unnamed;

// Stand-in for the State a transition animation gives under its obfuscated name.
public interface wb4 extends State {
}

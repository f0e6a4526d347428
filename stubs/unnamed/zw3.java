package unnamed;

// Stand-in for the Compose runtime's State under its obfuscated name.
public interface zw3 extends State {
}
